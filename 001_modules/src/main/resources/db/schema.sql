-- Tables of the program, run at every start (spring.sql.init). Each module appends its tables at the end under a
-- line "-- ==== <module> ====". Every table carries the system fields of BaseEntity.

-- ==== common ====
CREATE TABLE IF NOT EXISTS mcn_purchase_organization_info (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    org_code    VARCHAR(50),
    org_name    VARCHAR(100),
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '组织(公司)';

-- ==== amateur ====
CREATE TABLE IF NOT EXISTS mcn_purchase_amateur_head (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    topman_id   VARCHAR(50) COMMENT '达人id',
    status      VARCHAR(10) COMMENT 'AmateurStatusEnum',
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '素人账号管理';

CREATE TABLE IF NOT EXISTS mcn_purchase_amateur_item (
    id                  VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account         VARCHAR(50),
    head_id             VARCHAR(32) COMMENT '素人账号管理id',
    amateur_els_account VARCHAR(50) COMMENT '素人els账号',
    status              VARCHAR(10) COMMENT 'AmateurStatusItemEnum',
    create_by           VARCHAR(50),
    create_time         DATETIME,
    update_by           VARCHAR(50),
    update_time         DATETIME,
    is_deleted          INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '素人ELS账号管理';

CREATE TABLE IF NOT EXISTS mcn_purchase_amateur_relation (
    id                VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account       VARCHAR(50),
    amateur_head_id   VARCHAR(32) COMMENT '素人Id',
    sysn_els_account  VARCHAR(50) COMMENT 'els账号',
    create_by         VARCHAR(50),
    create_time       DATETIME,
    update_by         VARCHAR(50),
    update_time       DATETIME,
    is_deleted        INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '关联中间表';
-- ==== alliance ====
CREATE TABLE IF NOT EXISTS mcn_my_goods_head (
    id varchar(64) NOT NULL PRIMARY KEY,
    els_account varchar(64),
    goods_id varchar(64),
    goods_name varchar(255),
    goods_price varchar(32),
    commission_rate varchar(32),
    goods_status varchar(8),
    need_confirm varchar(8),
    label_id varchar(1000),
    sort_num int,
    company varchar(64),
    contacts varchar(64),
    contacts_phone varchar(64),
    contacts_wechat varchar(64),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    is_deleted int DEFAULT 0
);
CREATE TABLE IF NOT EXISTS mcn_my_goods_spreader_item (
    id varchar(64) NOT NULL PRIMARY KEY,
    els_account varchar(64),
    head_id varchar(64),
    user_id varchar(64),
    sub_els_account varchar(64),
    open_id varchar(64),
    spreader_name varchar(255),
    status varchar(8),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    is_deleted int DEFAULT 0,
    KEY idx_my_goods_spreader_item_head (head_id)
);
CREATE TABLE IF NOT EXISTS mcn_my_goods_img (
    id varchar(64) NOT NULL PRIMARY KEY,
    els_account varchar(64),
    head_id varchar(64),
    goods_main_img varchar(2000),
    goods_img varchar(4000),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    is_deleted int DEFAULT 0,
    KEY idx_my_goods_img_head (head_id)
);
CREATE TABLE IF NOT EXISTS mcn_goods_labelitem (
    id varchar(64) NOT NULL PRIMARY KEY,
    els_account varchar(64),
    label varchar(255),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    is_deleted int DEFAULT 0
);
CREATE TABLE IF NOT EXISTS mcn_my_goods_topman_item (
    id varchar(64) NOT NULL PRIMARY KEY,
    els_account varchar(64),
    head_id varchar(64),
    open_id varchar(64),
    topman_name varchar(255),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    is_deleted int DEFAULT 0
);
CREATE TABLE IF NOT EXISTS mcn_my_goods_top (
    id varchar(64) NOT NULL PRIMARY KEY,
    els_account varchar(64),
    top_type varchar(32),
    goods_id varchar(64),
    open_id varchar(64),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    is_deleted int DEFAULT 0,
    KEY idx_my_goods_top_goods (goods_id)
);
CREATE TABLE IF NOT EXISTS mcn_my_promotional_head (
    id varchar(64) NOT NULL PRIMARY KEY,
    els_account varchar(64),
    relation_id varchar(64),
    goods_id varchar(64),
    goods_name varchar(255),
    goods_price varchar(32),
    commission_rate varchar(32),
    promotional_status varchar(8) DEFAULT '0',
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    is_deleted int DEFAULT 0,
    KEY idx_my_promotional_head_relation (relation_id)
);
CREATE TABLE IF NOT EXISTS mcn_my_promotional_topman_item (
    id varchar(64) NOT NULL PRIMARY KEY,
    els_account varchar(64),
    head_id varchar(64),
    relation_id varchar(64),
    topman_id varchar(64),
    topman_name varchar(255),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    is_deleted int DEFAULT 0,
    KEY idx_my_promotional_topman_item_head (head_id)
);
CREATE TABLE IF NOT EXISTS mcn_goods_wechat (
    id varchar(64) NOT NULL PRIMARY KEY,
    els_account varchar(64),
    open_id varchar(64),
    nick_name varchar(255),
    sex varchar(8),
    city varchar(64),
    province varchar(64),
    country varchar(64),
    head_img_url varchar(1000),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    is_deleted int DEFAULT 0,
    UNIQUE KEY uk_goods_wechat_account_open_id (els_account, open_id)
);
CREATE TABLE IF NOT EXISTS mcn_els_inter_config (
    id varchar(64) NOT NULL PRIMARY KEY,
    els_account varchar(64),
    appid varchar(64),
    app_secret varchar(128),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    is_deleted int DEFAULT 0
);

-- ==== enterpriseorgan ====
CREATE TABLE IF NOT EXISTS mcn_els_top_man_enterprise_organ_head (
    id              VARCHAR(32)    NOT NULL PRIMARY KEY,
    els_account     VARCHAR(32),
    platform        VARCHAR(32)    COMMENT '平台 (dict sourcePlatform)',
    organ_type      VARCHAR(2)     COMMENT '0 MCN机构, 1 招商团长, 2 两者',
    organ_id        VARCHAR(64)    COMMENT '关联机构ID',
    organ_name      VARCHAR(200),
    logo            VARCHAR(500),
    org_els_account VARCHAR(32)    COMMENT '机构ELS账号',
    signer_num      DECIMAL(18, 2),
    fan_num         DECIMAL(18, 2),
    video_num       DECIMAL(18, 2),
    note_num        DECIMAL(18, 2),
    live_num        DECIMAL(18, 2),
    goods_num       DECIMAL(18, 2),
    sales_amount    DECIMAL(18, 2),
    lead            VARCHAR(200),
    confirm_status  VARCHAR(2)     COMMENT 'DecideStatusEnum code (dict confirmStatus)',
    confirmed_time  DATETIME,
    company         VARCHAR(64),
    contact_person  VARCHAR(100),
    contact_phone   VARCHAR(50),
    wechat          VARCHAR(100),
    create_by       VARCHAR(64),
    create_time     DATETIME,
    update_by       VARCHAR(64),
    update_time     DATETIME,
    is_deleted      INT            DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '企业机构数据';

CREATE TABLE IF NOT EXISTS mcn_els_top_man_enterprise_organ_item (
    id          VARCHAR(32)    NOT NULL PRIMARY KEY,
    els_account VARCHAR(32),
    head_id     VARCHAR(32),
    topman_id   VARCHAR(64),
    topman_name VARCHAR(200),
    fan_num     DECIMAL(18, 2),
    remark      VARCHAR(500),
    create_by   VARCHAR(64),
    create_time DATETIME,
    update_by   VARCHAR(64),
    update_time DATETIME,
    is_deleted  INT            DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '企业机构行信息';
