/*
 * Wraps a RedisTemplate it builds itself from the connection factory, with string keys and values
 * and Java-serialized hash values. The hash methods read, write and remove single entries of a
 * key's hash, del drops a whole key, and rightPush appends to a list.
 */
package com.selbelor.common.util;

import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.stereotype.Component;

/**
 * Redis access of the framework: hashes of serialized objects (the MyBatis cache) and lists of strings (the
 * message queue).
 */
@Component
public class RedisUtil {
    private final RedisTemplate<String, Object> redisTemplate = new RedisTemplate<>();

    public RedisUtil(RedisConnectionFactory connectionFactory) {
        redisTemplate.setConnectionFactory(connectionFactory);
        redisTemplate.setKeySerializer(StringRedisSerializer.UTF_8);
        redisTemplate.setHashKeySerializer(StringRedisSerializer.UTF_8);
        // Plain values and list elements are written as UTF-8 strings, which is why rightPush
        // takes only a String.
        redisTemplate.setValueSerializer(StringRedisSerializer.UTF_8);
        // Hash values go through Java serialization with this class's loader, so anything given to
        // hset must be Serializable.
        redisTemplate.setHashValueSerializer(new JdkSerializationRedisSerializer(getClass().getClassLoader()));
        // Must run after every serializer is set; the template is not ready for use before this
        // call.
        redisTemplate.afterPropertiesSet();
    }

    /**
     * Null when the key or the entry is missing.
     */
    public Object hget(String key, String item) {
        return redisTemplate.opsForHash().get(key, item);
    }

    public void hset(String key, String item, Object value) {
        redisTemplate.opsForHash().put(key, item, value);
    }

    public void hdel(String key, String item) {
        redisTemplate.opsForHash().delete(key, item);
    }

    /**
     * Zero for a missing key.
     */
    public long hsize(String key) {
        return redisTemplate.opsForHash().size(key);
    }

    public void del(String key) {
        redisTemplate.delete(key);
    }

    /** Appends a string to the end of a list. */
    public void rightPush(String key, String value) {
        redisTemplate.opsForList().rightPush(key, value);
    }
}
