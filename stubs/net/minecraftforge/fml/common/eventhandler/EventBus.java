// Stand-in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus{
	private final List<Object> listeners = new ArrayList<>();

	/**
	 * Registering one object twice doubles its calls here; Forge ignores the repeat.
	 */
	public void register(Object target){ listeners.add(target); }

	public void post(Object event){
		for (Object target : listeners) for (Method method : target.getClass().getMethods()){
			if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1 || !method.getParameterTypes()[0].isInstance(event)) continue;
			try{ method.invoke(target, event); }catch (ReflectiveOperationException e){ throw new RuntimeException(e); }
		}
	}
}
