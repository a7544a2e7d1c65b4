/*
 * Checks four things. The auto-configured Motan beans let the example client reach the exported
 * service. The annotation bean gets its package from configuration. The heartbeat switch is open
 * after startup. An application-defined ProtocolConfigBean wins over the auto-configured one. The
 * first two tests share one full Spring Boot context, and the third builds an isolated context.
 */
package y9.example;

import static org.junit.jupiter.api.Assertions.*;

import com.weibo.api.motan.config.springsupport.ProtocolConfigBean;
import com.weibo.api.motan.config.springsupport.Y9MotanAnnotationBean;
import com.weibo.api.motan.util.MotanSwitcherUtil;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

import y9.autoConfiguration.rpcClient.MotanClientConfiguration;

@SpringBootTest
class ExampleApplicationTest {
    @Autowired
    ExampleApplication.Client client;

    @Autowired
    Y9MotanAnnotationBean annotationBean;

    @Test
    void callsTheServiceThroughTheAutoConfiguredBeans() {
        assertEquals("Hello, Ann", client.greeter.greet("Ann"));
        // The package value arrives through the rpc.motan.annotation binding done in
        // setEnvironment.
        assertEquals("y9.example", annotationBean.getPackage());
    }

    @Test
    void turnsTheHeartbeatOnOnceReady() {
        // Only asserts the switch state once the shared context has started.
        assertTrue(MotanSwitcherUtil.isOpen("feature.configserver.heartbeat"));
    }

    @Test
    void applicationBeanReplacesTheDefault() {
        ProtocolConfigBean own = new ProtocolConfigBean();
        // A fresh context holding only MotanClientConfiguration plus the user bean; assertSame
        // proves the very instance supplied is the one returned.
        new ApplicationContextRunner().withConfiguration(AutoConfigurations.of(MotanClientConfiguration.class))
                .withBean(ProtocolConfigBean.class, () -> own)
                .run(context -> assertSame(own, context.getBean(ProtocolConfigBean.class)));
    }
}
