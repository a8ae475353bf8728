/*
 * Loads an id@list config string, from preferences in loadConfig or from the argument in reload,
 * and splits the list after the '@' on commas. Each piece goes to a DefaultConfigApplier along
 * with the ServiceRegistry2 instance and the arguments registered under one of four ModuleRegistry
 * slot class names. isEnabled then answers per name from ServiceRegistry2.statusMap, and it
 * returns false until one of the loaders has set initialized. All three take the shared lock;
 * reload also clears statusMap before applying.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfigLoader2 {

    static {
        // makes sure the registry's static state is initialized first
        HashMap statusMap = ServiceRegistry2.statusMap;
    }

    public static final ServiceRegistry2  instance = ServiceRegistry2.Holder.INSTANCE;

    public static boolean initialized = false;
    public final static Object lock = new Object();
    
    /**
     * Splits on '@' and parses the first piece as the id; empty or one-character text, text
     * without '@', or a non-numeric id all give (-1, null). For example, "1001@x,y" gives (1001,
     * "x,y"), and anything after a second '@' is dropped.
     */
    public static Pair<Long, String> parseConfigPair(String text) {
        long id = -1L;
        String value = null;
        Pair<Long, String> emptyPair = new Pair<Long, String>(id, value);
        if (TextUtils.isEmpty(text) || text.length() < 2) {
            return emptyPair;
        }
        
        
        String[] arr = text.split("@");
        
        if (arr.length < 2) return emptyPair;
        
        try {
            id = Long.parseLong(arr[0]);
            value = arr[1];
        } catch (Throwable t) {
            return emptyPair;
        }
        return new Pair<Long, String>(id, value);
    }
    
    public static void loadConfig(Context context) {

        // Passed to PrefsHelper.getString as the fallback for "cfgfd"; its id 1001 passes the
        // check below, so the comma list after the '@' is used.
        String defaultConfig = "1001@3749699455,2130669566,262139,1983";
        String[] keys = new String[] {
            ModuleRegistry.FirstSlot.class.getName(),
            ModuleRegistry.SecondSlot.class.getName(),
            ModuleRegistry.ThirdSlot.class.getName(),
            ModuleRegistry.FourthSlot.class.getName()
        };
        String encryptedConfig = PrefsHelper.getString(context, "cfgfd", defaultConfig);
        
        synchronized (lock) {
            Pair<Long, String> pair = parseConfigPair(encryptedConfig);
            // Only an id above 1000 with a non-empty list replaces the local string.
            if (pair.first > 1000 && !TextUtils.isEmpty(pair.second)) {
                defaultConfig = pair.second;
            }
            
            // Piece i is paired with keys[i], the slot class name whose registered String[]
            // arguments, or null when none are registered, go to the applier with it.
            String[] list = defaultConfig.split(",");
            int len = list.length;
            if (len > 0) {
                List<ConfigApplier> cfgList = new ArrayList<>();
                ConfigApplier defaultCfg = new DefaultConfigApplier();
                for (int i = 0; i < len; i++) {
                    // Every index holds the same DefaultConfigApplier, so cfgList.get(i) is always
                    // defaultCfg.
                    cfgList.add(defaultCfg);
                    ConfigApplier applier = cfgList.get(i);
                    String key = keys[i];
                    String[] args;
                    if (key != null && key.length() > 0 && ModuleRegistry.argumentsByName.containsKey(key)) {
                        args = (String[]) ModuleRegistry.argumentsByName.get(key);
                    } else {
                        args = null;
                    }
                    applier.apply(list[i], instance, args);
                }
            }
            
            initialized =true;
        }
    }
    
    /**
     * Unregistered names are false; a registered name is true unless statusMap holds a Boolean for
     * it. The class lock is taken before ServiceRegistry2.LOCK, the same order that reload uses.
     */
    public static boolean isEnabled(String name) {
        synchronized (lock) {
            if (!initialized) return false;
            boolean res = false;
            if (ModuleRegistry.isRegistered(name)) {
                synchronized (ServiceRegistry2.LOCK) {
                    HashMap statusMap = ServiceRegistry2.statusMap;
                    if (statusMap.containsKey(name)) {
                        res = (Boolean) statusMap.get(name);
                    } else {
                        res = true;
                    }
                }
            }
            return res;
        }
    }
    
    public static void reload(String encryptedConfig) {
        String defaultConfig = "1001@3749699455,2130669566,262139,1983";
        String[] keys = new String[] {
            ModuleRegistry.FirstSlot.class.getName(),
            ModuleRegistry.SecondSlot.class.getName(),
            ModuleRegistry.ThirdSlot.class.getName(),
            ModuleRegistry.FourthSlot.class.getName()
        };
        synchronized (lock) {
            synchronized (ServiceRegistry2.LOCK) {
                // Clearing first means statuses from the previous config don't carry over into the
                // new one.
                ServiceRegistry2.statusMap.clear();
            }
            
            // Empty input keeps the built-in list; otherwise parsing follows the same rule as in
            // loadConfig.
            if (!TextUtils.isEmpty(encryptedConfig)) {
                Pair<Long, String> pair = parseConfigPair(encryptedConfig);
                if (pair.first > 1000 && !TextUtils.isEmpty(pair.second)) {
                    defaultConfig = pair.second;
                }
            }
            
            String[] list = defaultConfig.split(",");
            int len = list.length;
            if (len > 0) {
                List<ConfigApplier> cfgList = new ArrayList<>();
                ConfigApplier defaultCfg = new DefaultConfigApplier();
                for (int i = 0; i < len; i++) {
                    cfgList.add(defaultCfg);
                    ConfigApplier applier = cfgList.get(i);
                    String key = keys[i];
                    String[] args;
                    if (key != null && key.length() > 0 && ModuleRegistry.argumentsByName.containsKey(key)) {
                        args = (String[]) ModuleRegistry.argumentsByName.get(key);
                    } else {
                        args = null;
                    }
                    applier.apply(list[i], instance, args);
                }
            }
            
            initialized =true;
        }
        
    }

    public ConfigLoader2() {
    }
    
    /**
     * The instance is created when InstanceHolder is first loaded, which happens on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static final ConfigLoader2 INSTANCE = new ConfigLoader2();
    }

    public static ConfigLoader2 getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
