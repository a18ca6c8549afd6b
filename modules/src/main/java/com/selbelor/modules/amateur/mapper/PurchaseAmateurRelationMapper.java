package com.selbelor.modules.amateur.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.config.mybatis.MybatisRedisCache;
import com.selbelor.modules.amateur.entity.PurchaseAmateurRelation;

import org.apache.ibatis.annotations.CacheNamespace;

/**
 * @Description: 关联中间表
 */
@CacheNamespace(implementation = MybatisRedisCache.class, eviction = MybatisRedisCache.class)
public interface PurchaseAmateurRelationMapper extends ElsBaseMapper<PurchaseAmateurRelation> {

}
