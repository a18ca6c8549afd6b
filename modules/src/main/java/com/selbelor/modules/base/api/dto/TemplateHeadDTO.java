/*
 * Serializable transfer object for a base-service template, carrying its number, name, integer
 * version and account as plain fields with Lombok accessors.
 */
package com.selbelor.modules.base.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * A document template of the base service.
 */
@Data
public class TemplateHeadDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String templateNumber;
    private String templateName;
    private Integer templateVersion;
    private String templateAccount;
}
