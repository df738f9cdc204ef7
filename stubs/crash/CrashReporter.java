// Stand-in for the crash-reporting SDK's FirebaseCrashlytics and its core: only the data
// collection setting is kept. Nothing is reported anywhere.
package crash;

import appcore.DefaultApp;

import support.DataCollectionGate;

public final class CrashReporter {
    public final Core core;

    public CrashReporter(DefaultApp app) {
        this.core = new Core(new DataCollectionGate(app));
    }

    public static final class Core {
        public final DataCollectionGate dataCollection;

        Core(DataCollectionGate dataCollection) {
            this.dataCollection = dataCollection;
        }
    }
}
