/*
 * MyBatis mapper for amateur head records that adds custom queries to the base mapper. It offers a
 * count and a list taking an offset and a size for an ELS account, a lookup by topman id, and a
 * paged query driven by a caller-built wrapper.
 */
package com.selbelor.modules.amateur.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.amateur.entity.PurchaseAmateurHead;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 素人账号管理
 */
public interface PurchaseAmateurHeadMapper extends ElsBaseMapper<PurchaseAmateurHead> {
    Integer selectPurchaseAmateurHeadCount(@Param("elsAccount") String elsAccount);

    List<PurchaseAmateurHead> selectPurchaseAmateurHead(@Param("elsAccount") String elsAccount,
                                                        @Param("startNumber") int startNumber,
                                                        @Param("batchInsertSize") int batchInsertSize);

    PurchaseAmateurHead selectAmateurElsAccountByTopManId(@Param("topmanId") String id);

    /**
     * The wrapper is bound under the name ew, the name MyBatis-Plus mapper SQL uses to reach
     * wrapper conditions. The Page argument carries page number and size.
     */
    IPage<PurchaseAmateurHead> selectLeftEnterpriseInfo(Page<PurchaseAmateurHead> pageData,
                                                        @Param("ew") QueryWrapper<PurchaseAmateurHead> wrapper);
}
