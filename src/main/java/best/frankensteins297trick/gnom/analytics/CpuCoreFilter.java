package best.frankensteins297trick.gnom.analytics;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Takes the cpuN entries of the CPU directory.
 */
final class CpuCoreFilter implements FileFilter {

    private static final Pattern CPU = Pattern.compile("cpu[0-9]+");

    @Override
    public boolean accept(File file) {
        return CPU.matcher(file.getName()).matches();
    }
}
