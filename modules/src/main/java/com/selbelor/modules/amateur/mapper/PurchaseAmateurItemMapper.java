package com.selbelor.modules.amateur.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.config.mybatis.MybatisRedisCache;
import com.selbelor.modules.amateur.entity.PurchaseAmateurItem;

import java.util.List;

import org.apache.ibatis.annotations.CacheNamespace;

/**
 * @Description: 素人ELS账号管理
 */
@CacheNamespace(implementation = MybatisRedisCache.class, eviction = MybatisRedisCache.class)
public interface PurchaseAmateurItemMapper extends ElsBaseMapper<PurchaseAmateurItem> {

	/**
	 * 通过主表id删除子表数据
	 *
	 * @param mainId 主表id
	 * @return boolean
	 */
	public boolean deleteByMainId(String mainId);

    /**
	 * 通过主表id查询子表数据
	 */
	public List<PurchaseAmateurItem> selectByMainId(String mainId);
}
