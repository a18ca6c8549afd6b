/*
 * Declares four paged list queries over the head table, in addition to the inherited base mapper
 * methods. Each query returns its own row shape: MCN rows, Xiaohongshu MCN rows, merchant leader
 * rows and Kuaishou merchant leader rows. The head service builds the ew wrapper with tenant,
 * is_deleted, name, status and newest-first conditions. It then fetches companyList and company
 * and picks one query by platform code. The service always passes loginUser as null.
 */
package com.selbelor.modules.enterpriseorgan.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganAttractBodyData;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganHead;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganHeadQueryVo;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganMcnBodyData;
import com.selbelor.modules.enterpriseorgan.responsevo.KsElsPurchaserOrganAttractBodyData;
import com.selbelor.modules.enterpriseorgan.responsevo.XhsElsTopManEnterpriseOrganMcnBodyData;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 企业机构数据-头表Mapper. The page lists take the wrapper's conditions and keep only the
 * rows of the companies the user may see (companyList) or of the user's own organisation (company).
 */
public interface ElsTopManEnterpriseOrganHeadMapper extends ElsBaseMapper<ElsTopManEnterpriseOrganHead> {

    /**
     * Rows come back as ElsTopManEnterpriseOrganMcnBodyData. The service calls this query for
     * every platform except "3", including an empty platform. By then the wrapper limits
     * organ_type to "0" and "2" and holds a platform condition when one is given. queryVo passes
     * the raw filter to the statement as well.
     */
    IPage<ElsTopManEnterpriseOrganMcnBodyData> pageMcnList(IPage<ElsTopManEnterpriseOrganHead> page, @Param("ew") QueryWrapper<ElsTopManEnterpriseOrganHeadQueryVo> queryWrapper,
                                                           @Param("loginUser") LoginUser loginUser, @Param("companyList") List<String> companyList,
                                                           @Param("company") String company, @Param("queryVo") ElsTopManEnterpriseOrganHeadQueryVo queryVo);

    /**
     * The service calls this query only when platform is "3". Unlike pageMcnList it gets no
     * queryVo, so only the wrapper carries the filter.
     */
    IPage<XhsElsTopManEnterpriseOrganMcnBodyData> xhsPageMcnList(IPage<ElsTopManEnterpriseOrganHead> page, @Param("ew") QueryWrapper<ElsTopManEnterpriseOrganHeadQueryVo> queryWrapper,
                                                                 @Param("loginUser") LoginUser loginUser, @Param("companyList") List<String> companyList,
                                                                 @Param("company") String company);

    /**
     * platform is passed apart from the wrapper, because for the merchant leader list the service
     * adds neither a platform nor an organ type condition to the wrapper. The service uses this
     * query for any platform other than "2", including an empty one.
     */
    IPage<ElsTopManEnterpriseOrganAttractBodyData> pageAttractList(IPage<ElsTopManEnterpriseOrganHead> page, @Param("ew") QueryWrapper<ElsTopManEnterpriseOrganHeadQueryVo> queryWrapper,
                                                                   @Param("platform") String platform, @Param("loginUser") LoginUser loginUser,
                                                                   @Param("companyList") List<String> companyList, @Param("company") String company);

    /**
     * The service calls this query only when platform is "2". Rows come back as
     * KsElsPurchaserOrganAttractBodyData, which has the same columns as the merchant leader rows.
     */
    IPage<KsElsPurchaserOrganAttractBodyData> ksPageAttractList(IPage<ElsTopManEnterpriseOrganHead> page, @Param("ew") QueryWrapper<ElsTopManEnterpriseOrganHeadQueryVo> queryWrapper,
                                                                @Param("platform") String platform, @Param("loginUser") LoginUser loginUser,
                                                                @Param("companyList") List<String> companyList, @Param("company") String company);
}
