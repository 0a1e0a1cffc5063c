package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The game's only screen: a stage of w x h units stretched over the display, holding one
 * FirstActor that draws the canvas. Touches reach the canvas in 800x480 game units, y down.
 */
public class MyScreen extends InputAdapter implements Screen {
	Stage stage;
	FirstActor actor;

	public MyScreen(int w, int h) {
		stage = new Stage(new StretchViewport(w, h));
		actor = new FirstActor("canvas");
		actor.setSize(w, h);
		stage.addActor(actor);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	// The zoom is read at each touch: MyGdxGame.init sets it after this screen is built.
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		actor.myCanvas.pointerPressed((int) (screenX / MyGdxGame.zoomX), (int) (screenY / MyGdxGame.zoomY));
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		actor.myCanvas.pointerDragged((int) (screenX / MyGdxGame.zoomX), (int) (screenY / MyGdxGame.zoomY));
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		actor.myCanvas.pointerReleased((int) (screenX / MyGdxGame.zoomX), (int) (screenY / MyGdxGame.zoomY));
		return true;
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
