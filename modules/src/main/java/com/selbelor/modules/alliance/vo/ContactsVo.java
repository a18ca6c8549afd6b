package com.selbelor.modules.alliance.vo;

import lombok.Data;

/**
 * The contact details of one goods head.
 */
@Data
public class ContactsVo {

    /**
     * The goods head id these contact fields belong to.
     */
    private String id;

    private String contacts;

    private String contactsPhone;

    private String contactsWechat;
}
