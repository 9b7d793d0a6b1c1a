/*
 * Maps the ordinal of each EMLog$ELogMode constant to a fixed case number, so that code can switch
 * on a plain int instead of the enum.
 */
package unnamed;

import com.easemob.util.EMLog$ELogMode;

public final class LogModeSwitchMap
{

    public LogModeSwitchMap()
    {
    }

    public static final int[] $SwitchMap$com$easemob$util$EMLog$ELogMode = new int[EMLog$ELogMode.values().length];

    /**
     * Console only gives 1, file only gives 2, and console plus file gives 3; a constant absent at
     * run time throws NoSuchFieldError and leaves its slot at 0, which matches none of them.
     */
    static 
    {
        try
        {
            $SwitchMap$com$easemob$util$EMLog$ELogMode[EMLog$ELogMode.KLogConsoleOnly.ordinal()] = 1;
        }
        catch(NoSuchFieldError _ex) { }
        try
        {
            $SwitchMap$com$easemob$util$EMLog$ELogMode[EMLog$ELogMode.KLogFileOnly.ordinal()] = 2;
        }
        catch(NoSuchFieldError _ex) { }
        try
        {
            $SwitchMap$com$easemob$util$EMLog$ELogMode[EMLog$ELogMode.KLogConsoleFile.ordinal()] = 3;
        }
        catch(NoSuchFieldError _ex) { }
    }
}
