/*
 * MyBatis-Plus mapper for TopManEnterpriseInfoHeadEntity rows that adds one paged search returning
 * EnterpriseTopManInfoVO views.
 */
package com.selbelor.modules.enterpriseresource.mapper;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.modules.enterpriseresource.entity.TopManEnterpriseInfoHeadEntity;
import com.selbelor.modules.enterpriseresource.vo.EnterpriseTopManInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 企业信息绑定达人表
 */
public interface TopManEnterpriseInfoHeadMapper extends ElsBaseMapper<TopManEnterpriseInfoHeadEntity> {
    IPage<EnterpriseTopManInfoVO> listTopManInfo(IPage<TopManEnterpriseInfoHeadEntity> page,
                                                 @Param("loginUser") LoginUser loginUser,
                                                 @Param("keyWord") String keyWord,
                                                 @Param("platform") String platform,
                                                 @Param("company") List<String> company);
}
