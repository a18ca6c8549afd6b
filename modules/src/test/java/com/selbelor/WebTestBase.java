package com.selbelor;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Base of the MockMvc tests: the whole program on MariaDB database mcn_test (profile test), requests signed in as
 * {@link #TOKEN}. Paths are given without the context path /els.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
public abstract class WebTestBase {
    /** Sub-account 1001 of tenant 307000 (seeded in db/stand-ins.sql). */
    protected static final String TOKEN = "307000_1001";

    @Autowired
    protected MockMvc mockMvc;
    @Autowired
    protected ObjectMapper objectMapper;
    @Autowired
    protected JdbcTemplate jdbcTemplate;

    /** GET with the token; {@code params} are name, value pairs. */
    protected ResultActions get(String path, String... params) throws Exception {
        // Every request carries the token in the X-Access-Token header.
        MockHttpServletRequestBuilder request = MockMvcRequestBuilders.get(path).header("X-Access-Token", TOKEN);
        // Pairs are read two at a time; an odd trailing name is dropped, e.g. three params give
        // one parameter.
        for (int i = 0; i + 1 < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return mockMvc.perform(request);
    }

    /** POST of body as JSON with the token. */
    protected ResultActions postJson(String path, Object body) throws Exception {
        // The body is written with the same ObjectMapper the tests read answers with.
        return mockMvc.perform(MockMvcRequestBuilders.post(path).header("X-Access-Token", TOKEN)
                .contentType(MediaType.APPLICATION_JSON).content(objectMapper.writeValueAsString(body)));
    }

    /** The answer's {@code result} (the payload of Result). */
    protected JsonNode result(ResultActions actions) throws Exception {
        // Read as UTF-8 explicitly for non-ASCII text; path gives a missing node rather than null,
        // so callers can chain path.
        return objectMapper.readTree(actions.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8)).path("result");
    }
}
