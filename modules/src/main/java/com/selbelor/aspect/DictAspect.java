package com.selbelor.aspect;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.aspect.annotation.Dict;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.base.api.dto.DictDTO;
import com.selbelor.rpc.service.InvokeBaseRpcService;

import java.lang.reflect.Field;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

/**
 * Dictionary translation of a result's payload.
 */
@Component
public class DictAspect {
    @Autowired
    private InvokeBaseRpcService invokeBaseRpcService;

    /**
     * Replaces the payload of the result by a JSONObject of its fields in which each field marked {@link Dict} gets a
     * companion {@code <field>_dictText} with the text of its value in the tenant's dictionary.
     */
    @SuppressWarnings("unchecked")
    public void parseDictText(Result<?> result) {
        Object payload = result.getResult();
        // Only a single bean is translated; a JSONObject or a collection payload stays as it is.
        if (payload == null || payload instanceof JSONObject || payload instanceof Collection) {
            return;
        }
        // The companion keys go into this JSON copy, which then replaces the payload; the bean's
        // own fields are never changed.
        JSONObject json = (JSONObject) JSON.toJSON(payload);
        ReflectionUtils.doWithFields(payload.getClass(), field -> translate(json, field, payload),
                field -> field.isAnnotationPresent(Dict.class));
        ((Result<Object>) result).setResult(json);
    }

    /**
     * The first dictionary item whose value equals the field's text form wins. A null value or no
     * match adds no key. Example: status = 1 matches item value "1" and adds status_dictText.
     */
    private void translate(JSONObject json, Field field, Object payload) {
        ReflectionUtils.makeAccessible(field);
        Object value = ReflectionUtils.getField(field, payload);
        if (value == null) {
            return;
        }
        String code = field.getAnnotation(Dict.class).dicCode();
        // Items are fetched for every annotated field on each call, for the current tenant.
        for (DictDTO item : invokeBaseRpcService.queryDictItemsByCode(code, TenantContext.getTenant())) {
            if (String.valueOf(value).equals(item.getValue())) {
                json.put(field.getName() + "_dictText", item.getText());
                return;
            }
        }
    }
}
