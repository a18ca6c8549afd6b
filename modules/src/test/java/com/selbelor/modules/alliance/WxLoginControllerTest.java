/*
 * Drives the WeChat login endpoints through MockMvc against a per-test interface configuration
 * row. It checks the server-verification handshake, the config and OAuth login answers, and that
 * the code callback stores the WeChat user. Each test instance gets its own random account, so its
 * configuration and user rows never clash with those of another test.
 */
package com.selbelor.modules.alliance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.selbelor.WebTestBase;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.web.servlet.ResultActions;

class WxLoginControllerTest extends WebTestBase {

    /**
     * JUnit builds a new instance per test method by default, so every test inserts its
     * configuration under a fresh account and the single-row query in the callback test cannot see
     * rows from earlier runs.
     */
    private final String account = "wx" + UUID.randomUUID().toString().substring(0, 8);

    @Value("${wechat.token}")
    private String token;

    @BeforeEach
    void config() {
        // The account doubles as the row id and the tenant key; the app id "wxapp" is what the
        // config and login URL assertions below expect.
        jdbcTemplate.update("insert into mcn_els_inter_config (id, els_account, appid, app_secret, is_deleted) values (?, ?, 'wxapp', 'secret', 0)", account, account);
    }

    /**
     * Reads the raw body as UTF-8, because the handshake answers plain text rather than the JSON
     * envelope that result() unwraps.
     */
    private String body(ResultActions actions) throws Exception {
        return actions.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    @Test
    void checkTokenAnswersEchostrOnlyForAGoodSignature() throws Exception {
        // The signature is the SHA-1 hex of the token, timestamp and nonce after sorting them as
        // strings and joining them without separators.
        String[] parts = {token, "1700000000", "nonce"};
        Arrays.sort(parts);
        String signature = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(String.join("", parts).getBytes(StandardCharsets.UTF_8)));
        // With matching parameters the endpoint echoes echostr back unchanged.
        assertEquals("hello", body(get("/noToken/alliance/wxAuth/checkToken", "signature", signature, "timestamp", "1700000000", "nonce", "nonce", "echostr", "hello")));
        // Only the timestamp changes here, so the server's recomputed hash no longer matches the
        // signature sent and the body comes back empty.
        assertEquals("", body(get("/noToken/alliance/wxAuth/checkToken", "signature", signature, "timestamp", "1700000001", "nonce", "nonce", "echostr", "hello")));
    }

    @Test
    void wxconfigAndLoginGiveTheAccountsSettings() throws Exception {
        JsonNode config = result(get("/noToken/alliance/wxAuth/wxconfig", "elsAccount", account));
        assertEquals("wxapp", config.path("appid").asText());
        // The secret must not reach the client: the field is absent or non-text in the answer.
        assertFalse(config.path("appsecret").isTextual());
        String url = result(get("/noToken/alliance/wxAuth/login", "elsAccount", account)).asText();
        assertTrue(url.startsWith("https://open.weixin.qq.com/connect/oauth2/authorize?appid=wxapp&redirect_uri="));
        // The redirect target is URL-encoded inside the authorize URL, so the callback path and
        // its elsAccount query appear with %2F, %3F and %3D escapes.
        assertTrue(url.contains("%2Fels%2FnoToken%2Falliance%2FwxAuth%2FcallBack%3FelsAccount%3D" + account));
        // An empty body is still accepted and answered with success true.
        assertTrue(body(postJson("/noToken/alliance/wxAuth/saveUserInfo", Map.of())).contains("\"success\":true"));
    }

    @Test
    void callBackSavesTheWechatUserOnceAndAnswersHisInfo() throws Exception {
        // The callback runs twice with the same code to prove that a repeat does not add a second
        // user row.
        for (int i = 0; i < 2; i++) {
            // The result is a JSON string that holds the user object, so it is parsed a second
            // time; the code value comes back as the nickname.
            JsonNode user = objectMapper.readTree(result(get("/noToken/alliance/wxAuth/callBack", "code", "Xiao", "elsAccount", account)).asText());
            assertEquals("Xiao", user.path("nickname").asText());
        }
        // queryForObject fails unless exactly one row matches, so a duplicate insert from the loop
        // above would fail here.
        assertEquals("Xiao", jdbcTemplate.queryForObject("select nick_name from mcn_goods_wechat where els_account = ?", String.class, account));
    }
}
