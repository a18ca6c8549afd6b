/*
 * Remote contract that fetches a purchaser organ head by organ ID and account, and updates one
 * from a DTO.
 */
package com.selbelor.modules.enterpriseorgan.rpc.service;

import com.selbelor.modules.organ.api.dto.PurchaserOrganHeadDTO;

public interface EnterpriseOrganInvokeMainRpcService {

    PurchaserOrganHeadDTO getOrganHeadById(String organId, String elsAccount);

    void updateEnterpriseOrganById(PurchaserOrganHeadDTO paramData);
}
