/*
 * Final outcomes an executed activity can have, recorded by AExecutedActivity.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

public enum AExecutedActivityStatus {
    COMPLETED, FAILED, TERMINATED, CANCELLED, SKIPPED;

}
