package com.selbelor.modules.industryInfo.api.weboption;

import java.io.Serializable;

/**
 * Filter options of an industry-info list request.
 */
public class RequestOptionVO implements Serializable {
    /**
     * Fixed serial version for Java serialization.
     */
    private static final long serialVersionUID = 1L;
}
