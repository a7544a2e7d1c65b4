package com.weibo.api.motan.config.springsupport;

import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;

/**
 * Made, as a BeanFactoryPostProcessor, before @ConfigurationProperties binding runs,
 * so it binds rpc.motan.annotation itself.
 */
public class Y9MotanAnnotationBean extends AnnotationBean implements EnvironmentAware {
    @Override
    public void setEnvironment(Environment environment) {
        // Binds the rpc.motan.annotation properties onto this existing instance. Aware callbacks
        // run before the post-processor methods, so these settings apply to scanning.
        Binder.get(environment).bind("rpc.motan.annotation", Bindable.ofInstance(this));
    }
}
