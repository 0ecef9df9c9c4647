/*
 * Maps SwitchedType ordinals to switch case numbers: ordinal 1 to 1, ordinal 0 to 2 and ordinal 2
 * to 3; any other ordinal stays 0.
 */
package unnamed;

public abstract class TypeSwitchMapHolder {

	public static final int[] $SwitchMap$unnamed$SwitchedType;

	static {
		int[] iArr = new int[SwitchedType.values().length];
		try {
			iArr[1] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[0] = 2;
		} catch (NoSuchFieldError e2) {
		}
		try {
			iArr[2] = 3;
		} catch (NoSuchFieldError e3) {
		}
		$SwitchMap$unnamed$SwitchedType = iArr;
	}
}
