/*
 * Registers Motan client settings as Spring beans, each created empty and then filled by Spring
 * Boot from the matching rpc.motan.* properties; three of the four are skipped when the context
 * already holds a bean of their type.
 */
package y9.autoConfiguration.rpcClient;

import com.weibo.api.motan.config.springsupport.BasicRefererConfigBean;
import com.weibo.api.motan.config.springsupport.ProtocolConfigBean;
import com.weibo.api.motan.config.springsupport.RegistryConfigBean;
import com.weibo.api.motan.config.springsupport.Y9MotanAnnotationBean;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Motan RPC client configuration beans.
 */
@Configuration
public class MotanClientConfiguration {
    
    @Bean(name = "y9MotanBasicRefererConfig")
    @ConfigurationProperties(prefix = "rpc.motan.basic-referer")
    public BasicRefererConfigBean baseRefererConfig() {
        BasicRefererConfigBean refererConfigBean = new BasicRefererConfigBean();
        return refererConfigBean;
    }
    
    /**
     * Takes its bean name from the method name, unlike the other three, which set explicit names.
     */
    @Bean
    @ConditionalOnMissingBean
    @ConfigurationProperties(prefix = "rpc.motan.annotation")
    public Y9MotanAnnotationBean y9MotanAnnotationBean() {
        return new Y9MotanAnnotationBean();
    }
    
    @Bean(name = "y9MotanProtocolConfig")
    @ConditionalOnMissingBean
    @ConfigurationProperties(prefix = "rpc.motan.protocol")
    public ProtocolConfigBean protocolConfig() {
        return new ProtocolConfigBean();
    }
    
    /**
     * Properties are bound after construction, so fields keep their defaults when no
     * rpc.motan.registry keys are set.
     */
    @Bean(name = "y9MotanRegistryConfig")
    @ConditionalOnMissingBean
    @ConfigurationProperties(prefix = "rpc.motan.registry")
    public RegistryConfigBean registryConfig() {
        return new RegistryConfigBean();
    }
}
