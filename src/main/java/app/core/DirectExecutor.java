/*
 * Runs each submitted command at once on the calling thread, before execute returns.
 */
package app.core;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
        command.run();
    }

}
