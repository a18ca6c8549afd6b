package com.selbelor.rpc.service;

import com.selbelor.modules.base.api.dto.DictDTO;

import java.util.List;

/**
 * The base service as this program calls it: dictionaries and document numbers.
 */
public interface InvokeBaseRpcService {
    /** The items of a dictionary for the tenant, in display order; empty when the dictionary is unknown. */
    List<DictDTO> queryDictItemsByCode(String dictCode, String elsAccount);

    /** The next number of a number-code rule; each call gives a new one. */
    String getNextCode(String ruleCode, Object bean);
}
