/*
 * Registers three MyBatis-Plus beans that every mapper uses: a paging interceptor, a SQL injector
 * that adds a batch insert method, and a fill handler that writes the tenant, audit and deleted
 * columns. The fill handler reads the tenant from TenantContext and the user from SysUtil. Rows
 * written outside a signed-in request therefore get whatever those hold, possibly null.
 */
package com.selbelor.config.mybatis;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.baomidou.mybatisplus.core.injector.AbstractMethod;
import com.baomidou.mybatisplus.core.injector.DefaultSqlInjector;
import com.baomidou.mybatisplus.core.injector.ISqlInjector;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.extension.injector.methods.InsertBatchSomeColumn;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.selbelor.common.constant.CommonConstant;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.SysUtil;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * MyBatis-Plus: paging, the batch insert of ElsBaseMapper, and the system fields filled on insert and update.
 */
@Configuration
public class MybatisPlusConfig {

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // The MariaDB dialect makes page queries use LIMIT and OFFSET, with a count query run
        // first for the total.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }

    @Bean
    public ISqlInjector sqlInjector() {
        return new DefaultSqlInjector() {
            @Override
            public List<AbstractMethod> getMethodList(Class<?> mapperClass, TableInfo tableInfo) {
                // The default methods are kept. insertBatchSomeColumn is added beside them for
                // mappers that declare it, and it inserts a whole list in one statement.
                List<AbstractMethod> methods = super.getMethodList(mapperClass, tableInfo);
                methods.add(new InsertBatchSomeColumn());
                return methods;
            }
        };
    }

    @Bean
    public MetaObjectHandler metaObjectHandler() {
        return new MetaObjectHandler() {
            @Override
            public void insertFill(MetaObject metaObject) {
                LoginUser user = SysUtil.getLoginUser();
                // Without a signed-in user, the creator and editor stay null instead of failing.
                String subAccount = user == null ? null : user.getSubAccount();
                // One timestamp for both columns makes createTime equal updateTime on a new row.
                Date now = new Date();
                // strictInsertFill sets a field only while it is still null, so a value the entity
                // already holds wins.
                strictInsertFill(metaObject, "elsAccount", String.class, TenantContext.getTenant());
                strictInsertFill(metaObject, "createBy", String.class, subAccount);
                strictInsertFill(metaObject, "createTime", Date.class, now);
                strictInsertFill(metaObject, "updateBy", String.class, subAccount);
                strictInsertFill(metaObject, "updateTime", Date.class, now);
                // New rows start as not deleted.
                strictInsertFill(metaObject, "deleted", Integer.class, CommonConstant.DEL_FLAG_0);
            }

            @Override
            public void updateFill(MetaObject metaObject) {
                LoginUser user = SysUtil.getLoginUser();
                // Without a user the stored editor is kept, while updateTime below is overwritten
                // on every update.
                if (user != null) {
                    setFieldValByName("updateBy", user.getSubAccount(), metaObject);
                }
                setFieldValByName("updateTime", new Date(), metaObject);
            }
        };
    }
}
