package com.selbelor.modules.enterpriseresource.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.enterpriseresource.entity.TopManAddElsRecordEntity;

/**
 * @Description: 达人增量变化记录Mapper
 */
public interface TopManAddElsRecordMapper extends ElsBaseMapper<TopManAddElsRecordEntity> {
    /**
     * 查询最后一条记录
     * @param type 类型
     * @param companyCode 公司编码
     * @param status 状态
     * @param authorId 作者ID
     * @return TopManAddElsRecordEntity
     */
    TopManAddElsRecordEntity selectLastRecordInfo(String type, String companyCode, String status, String authorId);
}
