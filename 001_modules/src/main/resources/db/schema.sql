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

-- ==== companyinfo ====
CREATE TABLE IF NOT EXISTS mcn_topman_cooperate_head (
    id varchar(32) NOT NULL PRIMARY KEY,
    els_account varchar(50),
    receipts_num varchar(64),
    topman_id varchar(64),
    topman_name varchar(255),
    tag varchar(255),
    cost decimal(18,4),
    visitor_volumn decimal(18,4),
    order_volumn decimal(18,4),
    conversion_rate decimal(18,4),
    sales_volumn decimal(18,4),
    profit decimal(18,4),
    grade decimal(18,4),
    status varchar(10) DEFAULT '0',
    audit_status varchar(10),
    flow_id varchar(64),
    work_flow_type varchar(32),
    create_by varchar(50),
    create_time datetime,
    update_by varchar(50),
    update_time datetime,
    is_deleted int DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mcn_medium_pitcher_head (
    id varchar(32) NOT NULL PRIMARY KEY,
    els_account varchar(50),
    sub_els_account varchar(50),
    bus_account varchar(50),
    template_number varchar(64),
    template_version int,
    template_status varchar(10),
    need_audit varchar(10),
    audit_status varchar(10),
    item_status varchar(10) DEFAULT '0',
    cost decimal(18,4),
    visitor_volumn decimal(18,4),
    order_volumn decimal(18,4),
    conversion_rate decimal(18,4),
    sales_volumn decimal(18,4),
    profit decimal(18,4),
    create_by varchar(50),
    create_time datetime,
    update_by varchar(50),
    update_time datetime,
    is_deleted int DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mcn_medium_pitcher_item (
    id varchar(32) NOT NULL PRIMARY KEY,
    els_account varchar(50),
    head_id varchar(32),
    receipts_num varchar(64),
    status varchar(10),
    item_status varchar(10),
    tag varchar(255),
    cost decimal(18,4),
    visitor_volumn decimal(18,4),
    order_volumn decimal(18,4),
    conversion_rate decimal(18,4),
    sales_volumn decimal(18,4),
    profit decimal(18,4),
    grade decimal(18,4),
    create_by varchar(50),
    create_time datetime,
    update_by varchar(50),
    update_time datetime,
    is_deleted int DEFAULT 0,
    KEY idx_mcn_medium_pitcher_item_head (head_id)
) DEFAULT CHARSET = utf8mb4;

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
