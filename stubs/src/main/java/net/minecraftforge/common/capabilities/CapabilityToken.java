package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;

/** Stand-in for Forge 1.20.1's CapabilityToken, written for this project: carries the capability's type name. */
public abstract class CapabilityToken<T> {
	String getType() {
		return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName();
	}
}
