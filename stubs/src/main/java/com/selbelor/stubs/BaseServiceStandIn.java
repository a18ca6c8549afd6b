package com.selbelor.stubs;

import com.selbelor.common.exception.ELSBootException;
import com.selbelor.modules.base.api.dto.DictDTO;
import com.selbelor.modules.base.api.dto.TemplateHeadDTO;
import com.selbelor.modules.base.api.service.TemplateRpcService;
import com.selbelor.rpc.service.InvokeBaseRpcService;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in for the platform's base service (another server, reached over RPC): dictionaries, number codes and
 * default templates, from the tables stub_dict_item, stub_number_rule and stub_template_head (db/stand-ins.sql).
 */
@Service
public class BaseServiceStandIn implements InvokeBaseRpcService, TemplateRpcService {
    /** The platform's own account: its dictionary items hold for every tenant. */
    private static final String PLATFORM_ACCOUNT = "100000";

    private final JdbcTemplate jdbcTemplate;

    public BaseServiceStandIn(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public List<DictDTO> queryDictItemsByCode(String dictCode, String elsAccount) {
        return jdbcTemplate.query("SELECT item_value AS value, item_text AS text, text_i18n_key FROM stub_dict_item"
                        + " WHERE dict_code = ? AND els_account IN (?, ?) ORDER BY sort_order, item_value",
                new BeanPropertyRowMapper<>(DictDTO.class), dictCode, elsAccount, PLATFORM_ACCOUNT);
    }

    /** The rule's prefix and its counter, counted up by one and padded to the rule's length, e.g. MTC000001. */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public String getNextCode(String ruleCode, Object bean) {
        if (jdbcTemplate.update("UPDATE stub_number_rule SET current_value = current_value + 1 WHERE rule_code = ?", ruleCode) == 0) {
            throw new ELSBootException("编码规则不存在: " + ruleCode);
        }
        Map<String, Object> rule = jdbcTemplate.queryForMap("SELECT prefix, seq_length, current_value FROM stub_number_rule WHERE rule_code = ?", ruleCode);
        String number = String.valueOf(rule.get("current_value"));
        int length = ((Number) rule.get("seq_length")).intValue();
        return rule.get("prefix") + "0".repeat(Math.max(0, length - number.length())) + number;
    }

    @Override
    public List<TemplateHeadDTO> getDefaultTemplateByType(String type) {
        return jdbcTemplate.query("SELECT template_number, template_name, template_version, template_account FROM stub_template_head"
                + " WHERE business_type = ? ORDER BY template_version DESC", new BeanPropertyRowMapper<>(TemplateHeadDTO.class), type);
    }
}
