/*
 * Boots the Spring application and registers as MyBatis mappers the interfaces found in any mapper
 * package under com.selbelor.
 */
package com.selbelor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The program's start.
 */
@SpringBootApplication
@MapperScan("com.selbelor.**.mapper")
public class McnApplication {
    public static void main(String[] args) {
        SpringApplication.run(McnApplication.class, args);
    }
}
