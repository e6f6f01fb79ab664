/*
 * Wraps a new database event consumer in the common launchable base under the fixed name "DB event
 * consumer".
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.server.tools.dbeventconsumer.ADatabaseEventConsumer;

public class ADbEventConsumerLauncher extends AArisLaunchable {

    public ADbEventConsumerLauncher() {
        super(new ADatabaseEventConsumer());
    }

    public String getName() {
        return "DB event consumer";
    }

}
