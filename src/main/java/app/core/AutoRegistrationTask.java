/*
 * Runnable that, each time it is run, for example by a thread or an executor, asks the held
 * service to start its automated registration process.
 */
package app.core;

import com.taldedor.kioskcore.Server.KioskCoreService;

public class AutoRegistrationTask implements Runnable {
    public final KioskCoreService service;

    public AutoRegistrationTask(KioskCoreService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.startAutomatedRegistrationProcess();
    }
}
