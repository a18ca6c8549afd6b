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

-- ==== intentioninvest ====
CREATE TABLE IF NOT EXISTS mcn_intention_invest_head (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    bus_status  VARCHAR(10),
    result_audit_status VARCHAR(10),
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '投放意向管理';
CREATE TABLE IF NOT EXISTS mcn_intention_service_fee (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    head_id     VARCHAR(32),
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0,
    KEY idx_head_id (head_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = '推广服务费';
CREATE TABLE IF NOT EXISTS mcn_intention_service_comm (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    head_id     VARCHAR(32),
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0,
    KEY idx_head_id (head_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = '推广佣金';

-- ==== productpricing ====
CREATE TABLE IF NOT EXISTS mcn_product_pricing_head (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    bus_status  VARCHAR(10),
    result_audit_status VARCHAR(10),
    result_flow_id VARCHAR(64),
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '产品核价表头';
CREATE TABLE IF NOT EXISTS mcn_inventory_item (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    head_id     VARCHAR(32),
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0,
    KEY idx_head_id (head_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = '产品清单';
CREATE TABLE IF NOT EXISTS mcn_inventory_topman_item (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    head_id     VARCHAR(32),
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0,
    KEY idx_head_id (head_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = '适用的达人';

-- ==== samplesend ====
CREATE TABLE IF NOT EXISTS mcn_sample_top_main_head (
    id                 VARCHAR(32)  NOT NULL PRIMARY KEY,
    els_account        VARCHAR(50),
    source_bill_code   VARCHAR(100),
    bill_status        VARCHAR(10),
    audit_status       VARCHAR(10),
    topman_name        VARCHAR(200),
    receiver           VARCHAR(100),
    receiver_phone     VARCHAR(50),
    receiver_address   VARCHAR(500),
    express_company    VARCHAR(100),
    express_number     VARCHAR(100),
    delivery_time      DATETIME,
    receive_time       DATETIME,
    remark             VARCHAR(500),
    is_deleted         INT          NOT NULL DEFAULT 0,
    create_by          VARCHAR(100),
    create_time        DATETIME,
    update_by          VARCHAR(100),
    update_time        DATETIME
) DEFAULT CHARSET = utf8mb4 COMMENT = '寄样管理（头表）';
CREATE TABLE IF NOT EXISTS mcn_sample_top_main_item (
    id                 VARCHAR(32)  NOT NULL PRIMARY KEY,
    els_account        VARCHAR(50),
    head_id            VARCHAR(32),
    item_status        VARCHAR(10),
    goods_code         VARCHAR(100),
    goods_name         VARCHAR(200),
    sample_quantity    INT,
    remark             VARCHAR(500),
    is_deleted         INT          NOT NULL DEFAULT 0,
    create_by          VARCHAR(100),
    create_time        DATETIME,
    update_by          VARCHAR(100),
    update_time        DATETIME
) DEFAULT CHARSET = utf8mb4 COMMENT = '寄样管理（行表）';
CREATE TABLE IF NOT EXISTS mcn_merchandise_inventory_head (
    id                         VARCHAR(32)  NOT NULL PRIMARY KEY,
    els_account                VARCHAR(50),
    template_number            VARCHAR(50),
    template_name              VARCHAR(100),
    template_version           INT,
    template_account           VARCHAR(50),
    supplier_no                VARCHAR(100),
    supplier_name              VARCHAR(200),
    brand                      VARCHAR(100),
    company                    VARCHAR(100),
    supplier_type              VARCHAR(50),
    supplier_type_name         VARCHAR(100),
    supplier_group             VARCHAR(50),
    supplier_group_name        VARCHAR(100),
    supplier_desc              VARCHAR(500),
    supplier_standards         VARCHAR(200),
    inventory_address_no       VARCHAR(50),
    inventory_address_desc     VARCHAR(200),
    inventory_alert_quantity   INT,
    inventory_balance_quantity INT,
    assignment_status          VARCHAR(10),
    remark                     VARCHAR(500),
    is_deleted                 INT          NOT NULL DEFAULT 0,
    create_by                  VARCHAR(100),
    create_time                DATETIME,
    update_by                  VARCHAR(100),
    update_time                DATETIME
) DEFAULT CHARSET = utf8mb4 COMMENT = '商品库存管理';
CREATE TABLE IF NOT EXISTS mcn_merchandise_inventory_item (
    id                 VARCHAR(32)  NOT NULL PRIMARY KEY,
    els_account        VARCHAR(50),
    head_id            VARCHAR(32),
    source_type        VARCHAR(20),
    source_bill_code   VARCHAR(100),
    topman_name        VARCHAR(200),
    item_quantity      INT,
    item_date          DATETIME,
    is_deleted         INT          NOT NULL DEFAULT 0,
    create_by          VARCHAR(100),
    create_time        DATETIME,
    update_by          VARCHAR(100),
    update_time        DATETIME
) DEFAULT CHARSET = utf8mb4 COMMENT = '商品库存管理子项';

-- ==== popularize ====
CREATE TABLE IF NOT EXISTS mcn_popularize_project_head (
    id                VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account       VARCHAR(50),
    project_name      VARCHAR(100) COMMENT '项目名称',
    popularize_status VARCHAR(10) COMMENT '项目状态 0新建 1进行中 2已完成 3作废',
    create_by         VARCHAR(50),
    create_time       DATETIME,
    update_by         VARCHAR(50),
    update_time       DATETIME,
    is_deleted        INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '推广项目头表';

CREATE TABLE IF NOT EXISTS mcn_popularize_plan_item (
    id           VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account  VARCHAR(50),
    head_id      VARCHAR(32) COMMENT '表头id',
    plan_content VARCHAR(500) COMMENT '计划内容',
    plan_date    DATETIME COMMENT '计划日期',
    item_status  VARCHAR(10) COMMENT '行状态 0新建 1进行中 2已完成 3作废',
    create_by    VARCHAR(50),
    create_time  DATETIME,
    update_by    VARCHAR(50),
    update_time  DATETIME,
    is_deleted   INT DEFAULT 0,
    KEY idx_head_id (head_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = '推广项目计划行';

CREATE TABLE IF NOT EXISTS mcn_popularize_topman_item (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    head_id     VARCHAR(32) COMMENT '表头id',
    topman_id   VARCHAR(50) COMMENT '达人id',
    topman_name VARCHAR(100) COMMENT '达人名称',
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0,
    KEY idx_head_id (head_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = '运营推广项目给达人的明细';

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

-- ==== companystore ====

CREATE TABLE IF NOT EXISTS mcn_company_store_authorize (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    sub_account VARCHAR(50) COMMENT '授权操作人',
    shop_id VARCHAR(50),
    auth_period INT COMMENT '授权剩余周期（7天）',
    refresh_token VARCHAR(255),
    validity_period DATETIME COMMENT 'refreshToken失效日期',
    last_refresh_time DATETIME,
    access_token VARCHAR(255),
    platform VARCHAR(10),
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '企业店铺授权信息';

CREATE TABLE IF NOT EXISTS mcn_company_store_head (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    shop_id VARCHAR(50),
    shop_name VARCHAR(200),
    platform VARCHAR(10) COMMENT 'PlatformEnum',
    auth_state VARCHAR(10) COMMENT 'CompanyStoreAuthStatusEnum',
    expire_time DATETIME,
    company VARCHAR(50),
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '企业店铺';

CREATE TABLE IF NOT EXISTS mcn_company_store_order_head (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    order_id VARCHAR(50),
    platform VARCHAR(50),
    shop_id VARCHAR(50),
    order_status VARCHAR(20),
    order_status_desc VARCHAR(100),
    cancel_reasons VARCHAR(500),
    order_source VARCHAR(100),
    remark VARCHAR(500),
    sync VARCHAR(1) COMMENT '明细是否已同步',
    pay_time DATETIME,
    order_time DATETIME,
    expire_time DATETIME,
    order_opdate_time DATETIME,
    order_amount DECIMAL(18, 2),
    pay_amount DECIMAL(18, 2),
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '店铺订单表头';

CREATE TABLE IF NOT EXISTS mcn_company_store_order_item (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    head_id VARCHAR(32),
    order_id VARCHAR(50),
    parent_order_id VARCHAR(50),
    shop_id VARCHAR(50),
    shop_name VARCHAR(200),
    shop_order_no VARCHAR(50),
    goods_order_no VARCHAR(50),
    organ_id VARCHAR(50),
    organ_name VARCHAR(200),
    cancel_reasons VARCHAR(500),
    goods_category_lv1 VARCHAR(50),
    goods_category_lv2 VARCHAR(50),
    goods_category_lv3 VARCHAR(50),
    goods_category_lv4 VARCHAR(50),
    platform VARCHAR(50),
    video_id VARCHAR(50),
    order_source VARCHAR(100),
    popularize_type VARCHAR(50),
    leader VARCHAR(100),
    topman_id VARCHAR(50),
    topman_name VARCHAR(100),
    sku_id VARCHAR(50),
    goods_id VARCHAR(50),
    goods_no VARCHAR(100),
    goods_name VARCHAR(500),
    goods_picture VARCHAR(500),
    order_status VARCHAR(20),
    order_status_desc VARCHAR(100),
    remark VARCHAR(500),
    goods_price DECIMAL(18, 2),
    goods_quantity BIGINT,
    order_amount DECIMAL(18, 2),
    pay_amount DECIMAL(18, 2),
    order_time DATETIME,
    order_opdate_time DATETIME,
    pay_time DATETIME,
    expire_time DATETIME,
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '店铺订单明细';

-- the key_id of a topman of a platform (the link to the topman's page), read by the order line detail

CREATE TABLE IF NOT EXISTS mcn_topman (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    platform VARCHAR(10),
    topman_id VARCHAR(50),
    key_id VARCHAR(100),
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '达人';

CREATE TABLE IF NOT EXISTS b_ks_items (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    shop_id VARCHAR(50),
    item_id BIGINT,
    category_id VARCHAR(50),
    title VARCHAR(500),
    price BIGINT COMMENT '分',
    offline_status INT,
    audit_status INT,
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '快手店铺商品';

CREATE TABLE IF NOT EXISTS b_ks_items_category (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    category_id INT,
    category_pid INT,
    category_name VARCHAR(100),
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '快手商品类目';

CREATE TABLE IF NOT EXISTS b_ks_order_base_info (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    oid BIGINT,
    shop_id VARCHAR(50),
    status INT COMMENT 'KsOrderStatusEnum',
    total_fee BIGINT COMMENT '分',
    buyer_nick VARCHAR(100),
    order_create_time DATETIME,
    pay_time DATETIME,
    distributor_id BIGINT,
    distributor_name VARCHAR(100),
    company VARCHAR(50),
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '快手订单';

CREATE TABLE IF NOT EXISTS b_ks_order_item_info (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    oid BIGINT,
    item_id BIGINT,
    sku_id BIGINT,
    item_title VARCHAR(500),
    item_pic_url VARCHAR(500),
    num INT,
    price BIGINT COMMENT '分',
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '快手订单商品';

CREATE TABLE IF NOT EXISTS mcn_ks_order_bill (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    els_account VARCHAR(50),
    oid BIGINT,
    freight_when_order BIGINT,
    platform_commission_rate BIGINT,
    activity_user_commission_amount BIGINT,
    platform_commission_amount BIGINT,
    distributor_commission_amount BIGINT,
    actual_pay_amount BIGINT,
    settlement_time DATETIME,
    investment_promotion_rate BIGINT,
    huabei_amount BIGINT,
    order_create_time DATETIME,
    settle_when_now BIGINT,
    settle_when_order BIGINT,
    total_outgoing_amount BIGINT,
    seller_id BIGINT,
    platform_allowance_amount BIGINT,
    kzk_id BIGINT,
    freight_when_now BIGINT,
    distributor_commission_rate BIGINT,
    activity_user_id BIGINT,
    total_income BIGINT,
    distributor_id BIGINT,
    settlement_amount BIGINT,
    kzk_commission_amount BIGINT,
    anchor_amount BIGINT,
    total_refund_amount BIGINT,
    kzk_commission_rate BIGINT,
    service_user_id BIGINT,
    service_amount BIGINT,
    service_commission_role BIGINT,
    order_id BIGINT,
    account_channel VARCHAR(50),
    kzk_type BIGINT,
    settle_merchant_id VARCHAR(50),
    order_remark VARCHAR(500),
    account_name VARCHAR(100),
    settlement_status VARCHAR(20),
    order_status INT,
    admin VARCHAR(100),
    count_time DATETIME,
    comm_amount DECIMAL(18, 2),
    comm_rate DECIMAL(18, 4),
    create_by   VARCHAR(50),
    create_time DATETIME,
    update_by   VARCHAR(50),
    update_time DATETIME,
    is_deleted  INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '快手订单账单';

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

-- ==== purchasercooperation ====
CREATE TABLE IF NOT EXISTS mcn_purchaser_talent_manage_head (
    id varchar(32) NOT NULL PRIMARY KEY,
    els_account varchar(50),
    bill_number varchar(64),
    to_els_account varchar(50),
    cooperate_bill_status varchar(10),
    submit_status varchar(10),
    audit_status varchar(10),
    flow_id varchar(64),
    wrk_flow_type varchar(32),
    create_by varchar(50),
    create_time datetime,
    update_by varchar(50),
    update_time datetime,
    is_deleted int DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mcn_purchaser_talent_sample_item (
    id varchar(32) NOT NULL PRIMARY KEY,
    els_account varchar(50),
    head_id varchar(32),
    item_status varchar(10),
    goods_code varchar(64),
    sample_quantity int,
    sample_assess varchar(255),
    create_by varchar(50),
    create_time datetime,
    update_by varchar(50),
    update_time datetime,
    is_deleted int DEFAULT 0,
    KEY idx_mcn_purchaser_talent_sample_item_head (head_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mcn_purchaser_talent_schedule_item (
    id varchar(32) NOT NULL PRIMARY KEY,
    els_account varchar(50),
    head_id varchar(32),
    item_status varchar(10),
    create_by varchar(50),
    create_time datetime,
    update_by varchar(50),
    update_time datetime,
    is_deleted int DEFAULT 0,
    KEY idx_mcn_purchaser_talent_schedule_item_head (head_id)
) DEFAULT CHARSET = utf8mb4;

-- ==== suppliercooperation ====
CREATE TABLE IF NOT EXISTS mcn_supplier_talent_manage_head (
    id varchar(32) NOT NULL PRIMARY KEY,
    els_account varchar(50),
    bill_number varchar(64),
    to_els_account varchar(50),
    cooperate_bill_status varchar(10),
    create_by varchar(50),
    create_time datetime,
    update_by varchar(50),
    update_time datetime,
    is_deleted int DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mcn_supplier_talent_sample_item (
    id varchar(32) NOT NULL PRIMARY KEY,
    els_account varchar(50),
    head_id varchar(32),
    item_status varchar(10),
    goods_code varchar(64),
    sample_quantity int,
    sample_assess varchar(255),
    create_by varchar(50),
    create_time datetime,
    update_by varchar(50),
    update_time datetime,
    is_deleted int DEFAULT 0,
    KEY idx_mcn_supplier_talent_sample_item_head (head_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mcn_supplier_talent_schedule_item (
    id varchar(32) NOT NULL PRIMARY KEY,
    els_account varchar(50),
    head_id varchar(32),
    item_status varchar(10),
    create_by varchar(50),
    create_time datetime,
    update_by varchar(50),
    update_time datetime,
    is_deleted int DEFAULT 0,
    KEY idx_mcn_supplier_talent_schedule_item_head (head_id)
) DEFAULT CHARSET = utf8mb4;
