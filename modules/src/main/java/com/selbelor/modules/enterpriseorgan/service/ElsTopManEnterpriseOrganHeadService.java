package com.selbelor.modules.enterpriseorgan.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganHead;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganHeadQueryVo;
import com.selbelor.modules.enterpriseresource.dto.FrozenOrDeleteDTO;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * @Description: 品牌主体信息
 */
public interface ElsTopManEnterpriseOrganHeadService extends IService<ElsTopManEnterpriseOrganHead> {


    /**
     * 添加
     *
     * @param elsTopManEnterpriseOrganHead
     */
    void add(ElsTopManEnterpriseOrganHead elsTopManEnterpriseOrganHead);

    /**
     * 冻结/删除
     *
     * @param frozenOrDeleteDTO
     */
    void frozenOrDelete(FrozenOrDeleteDTO frozenOrDeleteDTO);

    /**
     * 编辑
     *
     * @param elsTopManEnterpriseOrganHead
     */
    void edit(ElsTopManEnterpriseOrganHead elsTopManEnterpriseOrganHead);

    /**
     * 查询最新数据
     *
     * @param platform
     * @param organId
     * @return
     */
    ElsTopManEnterpriseOrganHead queryLastRecordInfo(String platform, String organId);

    /**
     * @param id main id
     * @Description: 通过id删除
     */
    void delete(String id);

    /**
     * @param ids
     * @Description: 通过多个id批量删除
     */
    void deleteBatch(List<String> ids);

    /**
     * MCN机构分页
     *
     * @param page
     * @param req
     * @param elsTopManEnterpriseOrganHeadQueryVo
     * @return
     */
    Object pageMcnList(IPage<ElsTopManEnterpriseOrganHead> page, HttpServletRequest req, ElsTopManEnterpriseOrganHeadQueryVo elsTopManEnterpriseOrganHeadQueryVo);

    /**
     * 招商机构分页
     *
     * @param page
     * @param req
     * @param elsTopManEnterpriseOrganHeadQueryVo
     * @return
     */
    Object pageAttractList(IPage<ElsTopManEnterpriseOrganHead> page, HttpServletRequest req, ElsTopManEnterpriseOrganHeadQueryVo elsTopManEnterpriseOrganHeadQueryVo);

    /**
     * 确认机构
     *
     * @param id
     */
    void confirmStatus(String id);

    /**
     * 拒绝机构
     *
     * @param id
     */
    void refuseStatus(String id);

    /**
     * 品牌转化为企业
     *
     * @param elsTopManEnterpriseOrganHead
     */
    Map<String, String> toEnterprise(ElsTopManEnterpriseOrganHead elsTopManEnterpriseOrganHead);
}
