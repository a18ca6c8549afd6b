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
