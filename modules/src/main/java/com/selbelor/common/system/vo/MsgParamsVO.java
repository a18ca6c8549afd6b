package com.selbelor.common.system.vo;

import com.alibaba.fastjson.JSONObject;
import com.selbelor.modules.account.api.dto.ElsSubAccountDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Parameters of a bus message: receivers per tenant, template parameters, and what each tenant's receivers get back.
 */
@Data
public class MsgParamsVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Keyed by tenant (ELS account). MqUtil serializes the whole object into the bus message.
     */
    private Map<String, List<ElsSubAccountDTO>> receiverMap;
    private Map<String, Object> params;
    /**
     * Keyed by tenant, like receiverMap.
     */
    private Map<String, JSONObject> receiveParamMap;
}
