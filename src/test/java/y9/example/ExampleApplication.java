/*
 * Runs a Spring Boot app that exports a Greeter implementation through Motan and calls it through
 * an injected referer, printing one greeting per command-line argument. Client depends on the
 * GreeterService bean, so the service bean is created before Client's referer field is injected.
 */
package y9.example;

import com.weibo.api.motan.config.springsupport.annotation.MotanReferer;
import com.weibo.api.motan.config.springsupport.annotation.MotanService;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

/** Example client; it exports the service it calls, standing in for a remote server. */
@SpringBootApplication
public class ExampleApplication {
    public interface Greeter {
        String greet(String name);
    }

    /**
     * Exports on port 8002 using the protocol config bean named y9MotanProtocolConfig.
     */
    @MotanService(export = "y9MotanProtocolConfig:8002")
    public static class GreeterService implements Greeter {
        public String greet(String name) {
            return "Hello, " + name;
        }
    }

    @Component
    @DependsOn("exampleApplication.GreeterService")
    public static class Client {
        @MotanReferer
        Greeter greeter;
    }

    public static void main(String[] args) {
        ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args);
        // Each argument makes one call through the referer, and no arguments prints nothing.
        for (String name : args) {
            System.out.println(context.getBean(Client.class).greeter.greet(name));
        }
        // Closes the context and exits the JVM with the code Spring computes from it.
        System.exit(SpringApplication.exit(context));
    }
}
