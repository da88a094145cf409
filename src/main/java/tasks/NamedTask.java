/*
 * Passes the given name straight to the BaseTask constructor.
 */
package tasks;

import vb.BaseTask;

public class NamedTask extends BaseTask {

    public NamedTask(String name) {
        super(name);
    }
}
