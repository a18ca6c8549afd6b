package com.selbelor.common.system.base.entity;

/**
 * Base of document heads.
 */
public abstract class BaseHeadEntity extends BaseEntity {
    /**
     * Adds no fields; a head carries only BaseEntity's system fields.
     */
    private static final long serialVersionUID = 1L;
}
