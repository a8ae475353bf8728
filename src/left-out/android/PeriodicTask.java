// Moved out of the build: a copy of an ad SDK (GroMore/GDT adapter) internal lambda (the kind-10 constructor PeriodicTask(GdtInitializer, MediationInitConfig) and its run() case block of android.PeriodicTask) that calls the adapter's missing GdtInitializer; no code in the project creates it. See README

    /**
     * Fixes kind at 10, so run() calls GdtInitializer.init once with this config and never
     * reposts.
     */
    public PeriodicTask(GdtInitializer gdtInitializer, MediationInitConfig mediationInitConfig) {
        this.kind = 10;
        this.target = mediationInitConfig;
    }

            case 10:
                GdtInitializer.init((MediationInitConfig) this.target);
                return;
