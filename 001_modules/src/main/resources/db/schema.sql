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
