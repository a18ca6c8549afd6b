package com.selbelor.common.constant;

/**
 * Both flags are 0. BaseServiceImpl writes DEL_FLAG_0 to is_deleted.
 */
public interface CommonConstant {
    /** is_deleted: not deleted */
    Integer DEL_FLAG_0 = 0;
    /** no (0) */
    Integer NO_0 = 0;
}
