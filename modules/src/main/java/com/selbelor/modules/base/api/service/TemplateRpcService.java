/*
 * Remote contract through which callers fetch the base service's default templates for a given
 * type string, returned as a list.
 */
package com.selbelor.modules.base.api.service;

import com.selbelor.modules.base.api.dto.TemplateHeadDTO;

import java.util.List;

/**
 * The base service's document templates.
 */
public interface TemplateRpcService {
    List<TemplateHeadDTO> getDefaultTemplateByType(String type);
}
