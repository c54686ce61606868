/*
 * Fixes at compile time which ConstantEnum.Type value the build uses.
 */
package telbenor;

import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;

public class Constant {

    public final static ConstantEnum.Type type = ConstantEnum.Type.tamaralebanesebistro;
}
