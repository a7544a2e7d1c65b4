package y9.autoConfiguration.rpcClient;

import com.weibo.api.motan.util.MotanSwitcherUtil;

import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;

/**
 * Turns on the config server heartbeat switch once the application is ready.
 */
public class MotanClientOnApplicationReady implements ApplicationListener<ApplicationReadyEvent> {
    @Override
    public void onApplicationEvent(ApplicationReadyEvent event) {
        // Enabled only once startup completes, so heartbeats are not sent before context refresh
        // and runners finish.
        MotanSwitcherUtil.setSwitcherValue("feature.configserver.heartbeat", true);
    }
}
