/*
 * Keeps the collection returned by scene.S() in step with Fitting items. It holds at most one
 * FittingActor per dress position, ordered by a layer taken from setFittingOrder. create must run
 * first, since it assigns camera, batch, skeletonRenderer and scene, which a, render and dispose
 * use without null checks. Renderers are cached by fitting id in itemsById for reuse, while
 * itemsByPosition tracks the actor currently placed at each position. Adding or removing a Fitting
 * does the same to its children, recursively.
 */
package app.fitting;

import com.blankj.utilcode.util.CollectionUtils;
import com.draretix.prettygirls.dress.entity.Fitting;

import e.b.a.d_2;
import e.b.a.h_2;
import e.b.a.s.i_2;
import e.b.a.u.a.b;
import e.b.a.u.a.g_2;
import e.b.a.v.v0.a;
import e.h.a.r;

import java.util.HashMap;
import java.util.List;

/**
 * 试衣服渲染
 */
public class DressRenderer implements d_2 {
	public i_2 camera;

	public r skeletonRenderer;
	public e.b.a.s.r.i_2 batch;
	public g_2 scene ;
	public List<Integer> fittingOrder;
	public HashMap<Integer,Integer> positionOrder = new HashMap<>();
	/**
	 * Never cleared, so dispose can still release every renderer ever built, even after
	 * clearFittings or removeFitting.
	 */
	public HashMap<Long, b> itemsById = new HashMap<>();
	public HashMap<Integer, b> itemsByPosition = new HashMap<>();

	@Override
	public void a(int width, int height) {
		camera.c(false);
		if(scene != null)
		scene.W().update(width, height, true);
	}

	public void addFitting(Fitting fitting) {
		if(scene == null || scene.S() == null ) return;
		// Only backgrounds or fittings that can be dressed are added; each child is checked on its
		// own when the recursion reaches it.
		if(!fitting.isBg() && !fitting.canDress()) return;

		int index = 0;
		for (b item : scene.S()) {
			if(item instanceof FittingActor){
				if(((FittingActor) item).fitting.getDressPosition() == fitting.getDressPosition()){
					scene.S().k(index);
				}
			}
			index++;
		}
		// The layer is set only when the renderer is first built and cached, so a later
		// setFittingOrder does not change the layer of an actor already in itemsById.
		FittingActor actor = (FittingRenderer) itemsById.get(fitting.getId());
		if (actor == null) {
			actor = new FittingRenderer(skeletonRenderer, fitting);
			actor.setLayer(positionOrder.get(fitting.getDressPosition()));
			itemsById.put(fitting.getId(), actor);
		}
		itemsByPosition.put(fitting.getDressPosition(), actor);
		if (itemsByPosition.containsKey(fitting.getDressPosition())) {
				scene.S().a(itemsByPosition.get(fitting.getDressPosition()));
		}
		// Every element is cast to FittingActor, so the collection must hold nothing else. For
		// example, order [3,1] gives position 3 layer 0, placed before position 1 with layer 1.
		scene.S().sort((o1, o2) -> {
			FittingActor actor1 = (FittingActor) o1;
			FittingActor actor2 = (FittingActor) o2;
			return (actor1.getLayer() - actor2.getLayer());
		});
		if (CollectionUtils.isNotEmpty(fitting.getChildren())) {
			for (Fitting child : fitting.getChildren()) {
				addFitting(child);
			}
		}
	}

	public void clearFittings() {
		itemsByPosition.clear();
		if (scene != null) {
			scene.S().clear();
		}
	}

	@Override
	public void create() {
		camera = new i_2();
		skeletonRenderer = new r();
		batch = new e.b.a.s.r.i_2();
		scene = new g_2(new a(camera), batch);

		skeletonRenderer.e(false);
	}

	@Override
	public void dispose() {
		for(b actor: itemsById.values()){
			if(actor instanceof  FittingRenderer){
				((FittingRenderer) actor).release();
			}
		}
		scene.dispose();
	}

	public void removeFitting(Fitting fitting) {
		itemsByPosition.remove(fitting.getDressPosition());
		int index = 0;
		for (b actor : scene.S()) {
			if (actor instanceof FittingActor) {
				if (((FittingActor) actor).fitting.getDressPosition() == fitting.getDressPosition()) {
					scene.S().k(index);
				}
			}
			index++;
		}
		if (CollectionUtils.isNotEmpty(fitting.getChildren())) {
			for (Fitting child : fitting.getChildren()) {
				removeFitting(child);
			}
		}
	}

	@Override
	public void render() {
		h_2.f.F(1, 0.95f, 0.96f, 0);
		// 清除颜色缓冲和深度缓冲
		h_2.f.p(16640);

		camera.update();
		batch.g().y(camera.f);
		try {
			scene.H(h_2.b.d());
			scene.O();
		} catch (Exception ex) {
			// Any exception during the frame replaces the scene with a new one built on the same
			// camera and batch; itemsById and itemsByPosition are left unchanged.
			scene.dispose();
			scene = new g_2(new a(camera), batch);
		}
	}

	@Override
	public void resume() {}

	@Override
	public void pause() {}

	public void setFittingOrder(List<Integer> fittingOrder) {
		// A null list keeps the previous order. Otherwise each position maps to its index, e.g.
		// [5,2,7] gives 5→0, 2→1, 7→2, and a position listed twice keeps its last index.
		if(fittingOrder == null) return;
		this.fittingOrder = fittingOrder;
		positionOrder.clear();
		int index = 0;
		for(Integer position: this.fittingOrder){
			positionOrder.put(position, index);
			index++;
		}
	}
}
