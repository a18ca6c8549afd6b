package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.DyMonitorTopman;

/**
 * @Description: d_dy_monitor_topman
 */
public interface DyMonitorTopmanMapper extends ElsBaseMapper<DyMonitorTopman> {

}
