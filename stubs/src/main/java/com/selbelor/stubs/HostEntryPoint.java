package com.selbelor.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.base.api.dto.ExcelImportDTO;
import com.selbelor.modules.base.api.service.ExcelImportRpcService;
import com.selbelor.modules.workflow.dto.AuditInputParamDTO;
import com.selbelor.modules.workflow.dto.AuditOutputParamDTO;
import com.selbelor.modules.workflow.rpc.service.AuditOptCallBackService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;

/**
 * Stand-in for the hosts that call this program's handlers from outside: the workflow engine, which calls the audit
 * callback adapters (AuditOptCallBackService beans), and the base service's Excel import. Neither host is rebuilt.
 * This entry point starts the program's Spring context without a web server, calls one handler bean with the input
 * given on its command line, prints what it did and exits.
 *
 * <pre>
 * audit &lt;bean&gt; &lt;start|complete|reject|cancel&gt; &lt;businessType&gt; &lt;businessId&gt; &lt;auditors&gt; [key=value ...]
 *     auditors: the next auditors, comma separated, each elsAccount_subAccount[_taskId[_processInstanceId]]; "-" for none
 *     keys: auditStatus, processRootId, bpmnType, submitUser (same form as an auditor),
 *           params (JSON of the head as submitted, or @file), variables (JSON object, or @file),
 *           tenant (default: the els account of the submitter, else of the first auditor; that account is
 *           also the signed-in user while the callback runs)
 * import &lt;bean&gt; &lt;rowsFile&gt; [key=value ...]
 *     rowsFile: a JSON array of the sheet's rows, each an object of column (entity property) to value
 *     keys: user (elsAccount_subAccount, the signed-in user; default 307000_1001), tenant (default: the user's
 *           els account), totalCount (default 0: the number of rows)
 * </pre>
 * Arguments starting with "--" are Spring settings (for example --spring.datasource.url=...).
 */
public class HostEntryPoint {

    private static final String USAGE = "usage: audit <bean> <start|complete|reject|cancel> <businessType> <businessId> <auditors> [key=value ...]"
            + " | import <bean> <rowsFile> [user=elsAccount_subAccount] [tenant=...] [totalCount=n]";

    public static void main(String[] args) throws Exception {
        List<String> own = new ArrayList<>();
        List<String> settings = new ArrayList<>();
        for (String arg : args) {
            (arg.startsWith("--") ? settings : own).add(arg);
        }
        for (String standIn : new String[] {"weltetia", "logistics", "kuaishou", "wechat"}) {
            // the program's own stand-in servers take any free port, so that this runs beside the program
            if (settings.stream().noneMatch(setting -> setting.startsWith("--" + standIn + ".stub.port="))) {
                settings.add("--" + standIn + ".stub.port=0");
            }
        }
        if (own.isEmpty()) {
            throw new IllegalArgumentException(USAGE);
        }
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(applicationClass())
                .web(WebApplicationType.NONE).run(settings.toArray(new String[0]))) {
            switch (own.get(0)) {
                case "audit" -> audit(context, own);
                case "import" -> importExcel(context, own);
                default -> throw new IllegalArgumentException(USAGE);
            }
        }
    }

    /** Plays the workflow engine: one callback of one adapter bean. */
    private static void audit(ConfigurableApplicationContext context, List<String> args) throws Exception {
        if (args.size() < 6) {
            throw new IllegalArgumentException(USAGE);
        }
        Map<String, String> options = options(args.subList(6, args.size()));
        AuditOptCallBackService adapter = context.getBean(args.get(1), AuditOptCallBackService.class);
        String callBack = args.get(2);

        AuditInputParamDTO input = new AuditInputParamDTO();
        input.setBusinessType(args.get(3));
        input.setBusinessId(args.get(4));
        input.setParams(text(options.get("params")));
        String variables = text(options.get("variables"));
        input.setVariables(variables == null ? null : JSON.parseObject(variables));

        AuditOutputParamDTO output = new AuditOutputParamDTO();
        output.setNextAuditUserList("-".equals(args.get(5)) ? new ArrayList<>() : Arrays.asList(args.get(5).split(",")));
        output.setSubmitUser(options.get("submitUser"));
        output.setAuditStatus(options.get("auditStatus"));
        output.setProcessRootId(options.get("processRootId"));
        output.setBpmnType(options.get("bpmnType"));

        String account = output.getSubmitUser() != null ? output.getSubmitUser()
                : output.getNextAuditUserList().isEmpty() ? null : output.getNextAuditUserList().get(0);
        String[] parts = account == null ? new String[] {null} : account.split("_");
        String tenant = options.getOrDefault("tenant", parts[0]);
        TenantContext.setTenant(tenant);
        SysUtil.setLoginUser(new LoginUser(tenant, parts.length > 1 ? parts[1] : null));
        switch (callBack) {
            case "start" -> adapter.startCallBack(input, output);
            case "complete" -> adapter.completeCallBack(input, output);
            case "reject" -> adapter.rejectCallBack(input, output);
            case "cancel" -> adapter.cancelCallBack(input, output);
            default -> throw new IllegalArgumentException(USAGE);
        }
        System.out.println(callBack + "CallBack done: " + JSONObject.toJSONString(input) + " " + JSONObject.toJSONString(output));
    }

    /** Plays the base service's Excel import: hands the rows of the file to an import handler bean. */
    private static void importExcel(ConfigurableApplicationContext context, List<String> args) throws Exception {
        if (args.size() < 3) {
            throw new IllegalArgumentException(USAGE);
        }
        Map<String, String> options = options(args.subList(3, args.size()));
        ExcelImportRpcService handler = context.getBean(args.get(1), ExcelImportRpcService.class);
        ExcelImportDTO dto = new ExcelImportDTO();
        List<Map<String, Object>> rows = new ArrayList<>();
        JSON.parseArray(Files.readString(Path.of(args.get(2)))).forEach(row -> rows.add(((JSONObject) row).getInnerMap()));
        dto.setDataList(rows);
        dto.setTotalCount(Integer.parseInt(options.getOrDefault("totalCount", "0")));

        String[] user = options.getOrDefault("user", "307000_1001").split("_");
        TenantContext.setTenant(options.getOrDefault("tenant", user[0]));
        SysUtil.setLoginUser(new LoginUser(user[0], user.length > 1 ? user[1] : null));
        List<Map<String, Object>> result = handler.importExcel(dto);
        System.out.println("importExcel done: " + rows.size() + " rows, " + JSONObject.toJSONString(result));
    }

    private static Map<String, String> options(List<String> args) {
        Map<String, String> options = new HashMap<>();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq < 1) {
                throw new IllegalArgumentException("not key=value: " + arg);
            }
            options.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        return options;
    }

    /** A value given as @file is read from that file. */
    private static String text(String value) throws Exception {
        return value != null && value.startsWith("@") ? Files.readString(Path.of(value.substring(1))) : value;
    }

    /** The program's own application class, found by its annotation. */
    private static Class<?> applicationClass() throws ClassNotFoundException {
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        scanner.addIncludeFilter(new AnnotationTypeFilter(SpringBootApplication.class));
        return Class.forName(scanner.findCandidateComponents("com.selbelor").iterator().next().getBeanClassName());
    }
}
