/*
 * Stores MyBatis second-level cache entries in a Redis hash, with the string form of each cache
 * key as a hash field. clear can then drop a whole namespace with one delete.
 */
package com.selbelor.config.mybatis;

import com.selbelor.common.util.RedisUtil;
import com.selbelor.common.util.SpringContextUtils;

import org.apache.ibatis.cache.Cache;
import org.springframework.core.env.Environment;

/**
 * MyBatis second-level cache of a mapper namespace, kept in one Redis hash per namespace and database.
 */
public class MybatisRedisCache implements Cache {
    private final String id;
    /**
     * Built on first use from the datasource URL and the namespace id. For example, namespace N on
     * URL U gives mybatis:cache:U:N.
     */
    private String key;

    public MybatisRedisCache(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    private RedisUtil redis() {
        if (key == null) {
            key = "mybatis:cache:" + SpringContextUtils.getBean(Environment.class).getProperty("spring.datasource.url") + ":" + id;
        }
        return SpringContextUtils.getBean(RedisUtil.class);
    }

    @Override
    public void putObject(Object cacheKey, Object value) {
        redis().hset(key, cacheKey.toString(), value);
    }

    @Override
    public Object getObject(Object cacheKey) {
        return redis().hget(key, cacheKey.toString());
    }

    @Override
    public Object removeObject(Object cacheKey) {
        RedisUtil redis = redis();
        // The value is read before the delete so it can be returned, because Cache.removeObject
        // hands back the removed object.
        Object value = redis.hget(key, cacheKey.toString());
        redis.hdel(key, cacheKey.toString());
        return value;
    }

    @Override
    public void clear() {
        redis().del(key);
    }

    @Override
    public int getSize() {
        // The Redis hash length is a long and is narrowed to int here.
        return (int) redis().hsize(key);
    }
}
