package best.frankensteins297trick.gnom;

public final class BuildConfig {

	// Undoes the alternating XOR (0x4c / 0x0a, counted from the end) applied to encoded strings.
	public static String decode(Object encoded) {
		String original = (String) encoded;
		int length = original.length();
		char[] chars = new char[length];
		int i = length - 1;
		while (i >= 0) {
			char last = original.charAt(i);
			int previous = i - 1;
			chars[i] = (char) (last ^ 0x4c);
			if (previous < 0) {
				break;
			}
			i = previous - 1;
			chars[previous] = (char) (original.charAt(previous) ^ 0x0a);
		}
		return new String(chars);
	}

	public static final String APPLICATION_SUFFIX = "";
	
	public static final String BUILD_TYPE = "release";

	public static final boolean DEBUG = false;
	
	public static final String FLAVOR = "";

	public static final String FLAVOR_DIMENSION = "";

	public static final String PACKAGE_NAME = "";

	public static final String TEST_PACKAGE = "";

	public static final int VERSION_CODE = 1604400777;

	public static final String VERSION_NAME = "1.6.23"; 
}
