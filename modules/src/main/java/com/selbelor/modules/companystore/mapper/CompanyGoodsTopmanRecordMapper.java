package com.selbelor.modules.companystore.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.dto.CompanyTopmanItemQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyGoodsTopmanRecord;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderItem;
import com.selbelor.modules.companystore.vo.CompanyTabCountVO;
import com.selbelor.modules.companystore.vo.CompanyTopmanItemVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 直播带货达人主：达人发布逐条记录头
 */
public interface CompanyGoodsTopmanRecordMapper extends ElsBaseMapper<CompanyGoodsTopmanRecord> {

	/**
	 * 根据父表主键删除子表数据
	 */
	public boolean deleteByMainId(String mainId);
    
	/**
	 * 根据主表id查询子表数据
	 */
	public List<CompanyGoodsTopmanRecord> selectByMainId(String mainId);

    /**
     * 达人维度，达人发布逐条记录头列表
     *
     * @param queryWrapper
     * @param queryDTO
     * @return
     */
    List<CompanyTopmanItemVO> topmanItemList(@Param("ew") QueryWrapper<CompanyStoreOrderItem> queryWrapper, @Param("queryDTO") CompanyTopmanItemQueryDTO queryDTO);

    /**
     * tab count
     *
     * @param queryDTO
     * @return
     */
    List<CompanyTabCountVO> tabCountList(@Param("queryDTO") CompanyTopmanItemQueryDTO queryDTO);
}
