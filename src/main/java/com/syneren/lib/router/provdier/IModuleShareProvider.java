/*
 * Declares an empty ARouter provider contract that adds nothing to IProvider.
 */
package com.syneren.lib.router.provdier;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleShareProvider extends IProvider {
}
