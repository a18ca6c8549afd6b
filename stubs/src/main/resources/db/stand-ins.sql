-- Stand-in: the tables of the platform services this program calls over RPC (account, permission data,
-- sub-account org, dictionary, number codes, templates), run at every start after db/schema.sql. The stand-in beans in
-- com.selbelor.stubs read and write them. Seed rows use INSERT IGNORE on unique keys, so a restart keeps them once
-- and keeps the counters of the number-code rules. Each module appends its seed rows at the end under a line
-- "-- ==== <module> ====".

CREATE TABLE IF NOT EXISTS stub_sub_account (
    els_account VARCHAR(50) NOT NULL,
    sub_account VARCHAR(50) NOT NULL,
    realname    VARCHAR(100),
    org_code    VARCHAR(50),
    PRIMARY KEY (els_account, sub_account)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'stand-in: sub-accounts of the account service';

CREATE TABLE IF NOT EXISTS stub_permission_data (
    els_account   VARCHAR(50) NOT NULL,
    sub_account   VARCHAR(50) NOT NULL,
    business_type VARCHAR(50) NOT NULL,
    company       VARCHAR(50) NOT NULL,
    PRIMARY KEY (els_account, sub_account, business_type, company)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'stand-in: companies a sub-account may see per business type';

CREATE TABLE IF NOT EXISTS stub_dict_item (
    els_account   VARCHAR(50) NOT NULL COMMENT '100000: the platform, for every tenant',
    dict_code     VARCHAR(100) NOT NULL,
    item_value    VARCHAR(50) NOT NULL,
    item_text     VARCHAR(100),
    text_i18n_key VARCHAR(100),
    sort_order    INT DEFAULT 0,
    PRIMARY KEY (els_account, dict_code, item_value)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'stand-in: dictionary items of the base service';

CREATE TABLE IF NOT EXISTS stub_number_rule (
    rule_code     VARCHAR(100) NOT NULL PRIMARY KEY,
    prefix        VARCHAR(20) NOT NULL,
    seq_length    INT NOT NULL DEFAULT 6,
    current_value BIGINT NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = 'stand-in: number-code rules of the base service';

CREATE TABLE IF NOT EXISTS stub_template_head (
    business_type    VARCHAR(100) NOT NULL,
    template_number  VARCHAR(50) NOT NULL,
    template_name    VARCHAR(100),
    template_version INT,
    template_account VARCHAR(50),
    PRIMARY KEY (business_type, template_number)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'stand-in: default templates of the base service';

-- ==== common ====
INSERT IGNORE INTO stub_sub_account (els_account, sub_account, realname, org_code) VALUES
    ('307000', '1001', '测试用户', 'C001'),
    ('307000', '1002', '测试用户二', 'C002'),
    ('307001', '1001', '其他租户用户', 'D001');
INSERT IGNORE INTO stub_permission_data (els_account, sub_account, business_type, company) VALUES
    ('307000', '1001', 'companyResource', 'C001'),
    ('307000', '1001', 'companyStore', 'C001'),
    ('307000', '1001', 'promotionAlliance', 'C001'),
    ('307000', '1001', 'cooperativeExtension', 'C001');
INSERT IGNORE INTO mcn_purchase_organization_info (id, els_account, org_code, org_name, is_deleted) VALUES
    ('org-307000-C001', '307000', 'C001', '测试公司', 0),
    ('org-307000-C002', '307000', 'C002', '测试公司二', 0);
INSERT IGNORE INTO stub_dict_item (els_account, dict_code, item_value, item_text, sort_order) VALUES
    ('100000', 'del_flag', '0', '正常', 1),
    ('100000', 'del_flag', '1', '已删除', 2);

-- ==== enterpriseorgan ====
CREATE TABLE IF NOT EXISTS stub_purchaser_organ_head (
    id                     VARCHAR(64) NOT NULL PRIMARY KEY,
    els_account            VARCHAR(50) NOT NULL,
    organ_code             VARCHAR(64),
    organ_name             VARCHAR(200),
    enterprise_els_account VARCHAR(50)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'stand-in: organ heads (industry organ data) of the main service';
CREATE TABLE IF NOT EXISTS stub_supplier_account (
    els_account BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    code        VARCHAR(64) NOT NULL UNIQUE,
    name        VARCHAR(200),
    sub_account VARCHAR(50)
) AUTO_INCREMENT = 600001 DEFAULT CHARSET = utf8mb4 COMMENT = 'stand-in: accounts created by the supplier service, one per code';
INSERT IGNORE INTO stub_purchaser_organ_head (id, els_account, organ_code, organ_name) VALUES
    ('organ-1001', '307000', 'MCN1001', '星河MCN');

-- ==== intentioninvest ====
INSERT IGNORE INTO stub_dict_item (els_account, dict_code, item_value, item_text, sort_order) VALUES
    ('100000', 'intentionInvestStatus', '0', '新建', 1),
    ('100000', 'intentionInvestStatus', '1', '待报价', 2),
    ('100000', 'intentionInvestStatus', '2', '已报价', 3),
    ('100000', 'intentionInvestStatus', '3', '已投放', 4),
    ('100000', 'intentionInvestStatus', '4', '作废', 5);

-- ==== productpricing ====
INSERT IGNORE INTO stub_dict_item (els_account, dict_code, item_value, item_text, sort_order) VALUES
    ('100000', 'productPricingStatus', '0', '新建', 1),
    ('100000', 'productPricingStatus', '1', '待核价', 2),
    ('100000', 'productPricingStatus', '2', '已核价', 3),
    ('100000', 'productPricingStatus', '3', '审批通过', 4),
    ('100000', 'productPricingStatus', '4', '作废', 5);

-- ==== samplesend ====
INSERT IGNORE INTO stub_dict_item (els_account, dict_code, item_value, item_text, sort_order) VALUES
    ('100000', 'billStatus', '0', '新建', 1),
    ('100000', 'billStatus', '1', '待发货', 2),
    ('100000', 'billStatus', '2', '已发货', 3),
    ('100000', 'billStatus', '3', '已收货', 4);
-- the inventory import asks for the default template of type popularizeProjectManager and stamps TC2022050901 on its rows
INSERT IGNORE INTO stub_template_head (business_type, template_number, template_name, template_version, template_account) VALUES
    ('popularizeProjectManager', 'TC2022050901', '商品库存管理', 3, '100000');

-- ==== popularize ====
INSERT IGNORE INTO stub_dict_item (els_account, dict_code, item_value, item_text, sort_order) VALUES
    ('100000', 'receiptsStatus', '0', '新建', 1),
    ('100000', 'receiptsStatus', '1', '进行中', 2),
    ('100000', 'receiptsStatus', '2', '已完成', 3),
    ('100000', 'receiptsStatus', '3', '作废', 4);

-- ==== alliance ====
INSERT IGNORE INTO stub_dict_item (els_account, dict_code, item_value, item_text, sort_order) VALUES
    ('100000', 'myGoodsStatus', '0', '新建', 1),
    ('100000', 'myGoodsStatus', '1', '已上架', 2),
    ('100000', 'myGoodsStatus', '2', '已下架', 3);
INSERT IGNORE INTO stub_dict_item (els_account, dict_code, item_value, item_text, sort_order) VALUES
    ('100000', 'myPromotionalStatus', '0', '待推广', 1),
    ('100000', 'myPromotionalStatus', '1', '推广中', 2);

-- ==== companyinfo ====
INSERT IGNORE INTO stub_number_rule (rule_code, prefix, seq_length) VALUES
    ('mcnMediumPitcherReceiptsNum', 'MP', 6),
    ('mcnTopmanCooperateReceiptsNum', 'TC', 6);
INSERT IGNORE INTO stub_dict_item (els_account, dict_code, item_value, item_text, sort_order) VALUES
    ('100000', 'memberStatus', '0', '新建', 1),
    ('100000', 'memberStatus', '1', '已生效', 2);
-- the talent-cooperation records count their status by the dictionary receiptsStatus (popularize's block)

-- ==== purchasercooperation ====
INSERT IGNORE INTO stub_dict_item (els_account, dict_code, item_value, item_text, sort_order) VALUES
    ('100000', 'auditStatus', '0', '未审批', 1),
    ('100000', 'auditStatus', '1', '审批中', 2),
    ('100000', 'auditStatus', '2', '审批通过', 3),
    ('100000', 'auditStatus', '3', '审批拒绝', 4),
    ('100000', 'auditStatus', '4', '无需审批', 5);
