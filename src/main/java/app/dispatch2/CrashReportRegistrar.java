/*
 * Registers three TypedDispatcher instances, of kinds 0, 1 and 2, through p_2.a for
 * n_2.CrashReport, n_2.ErrorReport and n_2.AnrReport. This happens only when f0_2.d() returns
 * true; otherwise the call does nothing. The static block builds one instance that is never kept,
 * and the private constructor blocks any other instances.
 */
package app.dispatch2;

import com.facebook.B_2;
import com.facebook.f0_2;
import com.facebook.internal.n_2;
import com.facebook.internal.p_2;

public final class CrashReportRegistrar {
    static {
        new CrashReportRegistrar();
    }

    private CrashReportRegistrar() {
    }

    public static final void registerCrashReports() {
        B_2 sdk = B_2.a;
        if (f0_2.d()) {
            n_2 crashReport = n_2.CrashReport;
            p_2.a(new TypedDispatcher(0), crashReport);
            n_2 errorReport = n_2.ErrorReport;
            p_2.a(new TypedDispatcher(1), errorReport);
            n_2 anrReport = n_2.AnrReport;
            p_2.a(new TypedDispatcher(2), anrReport);
        }
    }
}
