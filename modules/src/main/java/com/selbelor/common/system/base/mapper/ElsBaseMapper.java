package com.selbelor.common.system.base.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

/**
 * Base of every mapper: MyBatis-Plus's BaseMapper plus a batch insert (registered by MybatisPlusConfig's SQL injector).
 */
public interface ElsBaseMapper<T> extends BaseMapper<T> {
    /**
     * Inserts the whole list in one statement and returns the row count.
     */
    int insertBatchSomeColumn(List<T> entityList);
}
